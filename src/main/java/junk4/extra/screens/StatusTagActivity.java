/*
 * onCreate calls getStatusTag and discards the string before inflating the layout. No helper keeps
 * state, so calls can come in any order; each returns a fixed value or, in the case of
 * recordEvent, does nothing.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StatusTagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusTag();

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_wfcjch5);
    }

    /**
     * Returns true for any value, including NaN.
     */
    public static boolean isInRange(double value) {
        return true;
    }
    public static void recordEvent(String tag, int count, long delay) {
    }
    /**
     * Both flags and both longs are ignored.
     */
    public static long computeDelayTicks(boolean error, boolean enabled, long seed, long duration) {
        return -7937340128319166160L;
    }
    public static double computeAverageLoad(int count, double sum, String label) {
        return 0.3789699663651359;
    }
    public static String getStatusTag() {
        return "crcfykf";
    }
}
