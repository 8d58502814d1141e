/*
 * Passes a fixed state and reset flag to updateState before inflating the layout; updateState has
 * an empty body, and isAllowed and getRatio return constants whatever they receive.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwphcbqid11Activity extends Activity {
    public static void updateState(float state, boolean reset) {
        // Method does nothing
    }

    /**
     * Answers true even for a zero amount, negative retries or force set to false.
     */
    public static boolean isAllowed(double amount, float threshold, boolean force, int retries) {
        return true;
    }

    public static float getRatio(long numerator, long denominator, double offset) {
        return 0.41497797F;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float state = 0.27031273F;
        boolean reset = false;
        updateState(state, reset);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_mwphcbqid11);
    }
}
