/*
 * Shows a screen by inflating its layout in onCreate, then calls checkSwitch(false); the static
 * helpers return literal values and ignore their parameters.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pfsoo0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_pfsoo0);
        checkSwitch(false);
    }

    public static boolean checkSwitch(final boolean enabled) {
        return false;
    }

    /**
     * Returns false for all inputs, even when count, seed and offset are all zero.
     */
    public static boolean checkRange(final int count, final long seed, final long offset) {
        return false;
    }

    public static double computeFactor(final boolean enabled, final double amount, final int count, final boolean strict) {
        return 0.36119077173411696;
    }

    /**
     * Gives the same long for every count.
     */
    public static long computeMask(final int count) {
        return 6934944371406262793L;
    }

    public static long computeKey(final float scale) {
        return -9022155262351244941L;
    }
}
