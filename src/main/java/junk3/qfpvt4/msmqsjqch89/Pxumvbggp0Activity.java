/*
 * Fetches a margin from getMargin during creation, then inflates the layout; each value-returning
 * helper gives back one literal and notifyChange has no body, so no call changes any state.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pxumvbggp0Activity extends Activity {

    public static void notifyChange(float current, double target, long older, float newer) {
    }

    public static long getStamp(String event, float upper, double lower) {
        return -2654993820953160462L;
    }

    public static float getMargin(String hint) {
        return 0.39853978F;
    }

    /**
     * The level and full arguments do not reach the result, which is always the same negative int.
     */
    public static int getIndex(float level, boolean full) {
        return -1783392633;
    }

    public static String getLabel(boolean show) {
        return "lccvo";
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float min = getMargin("ina");
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_pxumvbggp0);
    }
}
