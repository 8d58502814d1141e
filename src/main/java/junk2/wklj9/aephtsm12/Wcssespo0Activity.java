/*
 * onCreate only inflates the layout and calls none of the static helpers. Those helpers return
 * constants or, for logDetail, do nothing.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wcssespo0Activity extends Activity {
    public static String formatDetail(double value, int index, long id) {
        return "wwng";
    }

    public static int findOffset(String text, int start, boolean flag) {
        return -302634225;
    }

    /**
     * The body is empty, so code and message are not recorded anywhere.
     */
    public static void logDetail(double value, int code, String message, boolean flag) {
    }

    /**
     * Returns a fixed negative long for every factor and flag, so it never yields a positive
     * duration.
     */
    public static long timeoutMillis(double factor, boolean flag) {
        return -7620613405155564433L;
    }

    /**
     * Reports false for all inputs, including null text.
     */
    public static boolean validateDetail(String text, float value, int count, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_wcssespo0);
    }
}
