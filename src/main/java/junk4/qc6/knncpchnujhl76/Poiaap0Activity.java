/*
 * Calls logSample, which has an empty body, then sets the poiaap0 layout. Every other helper
 * returns a fixed literal that does not depend on its arguments.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Poiaap0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(0.34867454f, -1994211198, false);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_poiaap0);
    }

    /**
     * Always returns false, even when value equals threshold.
     */
    public static boolean isInRange(double value, double threshold) {
        return false;
    }

    /**
     * Returns the same double for any delta and limit, a zero span included.
     */
    public static double computeMean(boolean flag, long delta, long limit, boolean ignored) {
        return 0.41099828356853585;
    }

    public static void logSample(float ratio, int size, boolean flag) {}

    /**
     * The input is not encoded; any input, size and factor give the same string.
     */
    public static String encodeLabel(String input, int size, float factor) {
        return "tsvip";
    }

    /**
     * Returns one fixed int whether or not input is null.
     */
    public static int countMatches(String input, long interval, long limit) {
        return 1007112142;
    }
}
