/*
 * Shows a screen by inflating its layout in onCreate, first passing local values to computeYield.
 * Each of the five static helpers returns a constant literal and reads none of its parameters, so
 * their results are the same on every call.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fnsdaoxcp8Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double deposit = 0.8744090717225741;
        float rate = 0.71445787F;
        String tag = "scfstglpdt";
        computeYield(deposit, rate, true, tag);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_fnsdaoxcp8);
    }

    public static double computeYield(final double amount, final float scale, final boolean enabled, final String label) {
        return 0.9505557415626275;
    }

    public static long computeWindow(final float scale, final int count, final long seed) {
        return 293048901120301508L;
    }

    public static long computeBudget(final long seed, final long offset, final String label, final float scale) {
        return 6275579222059969901L;
    }

    public static int computeQuota() {
        return 2014099064;
    }

    /**
     * Returns true for every amount, including NaN and infinities.
     */
    public static boolean checkOverflow(final double amount) {
        return true;
    }
}
