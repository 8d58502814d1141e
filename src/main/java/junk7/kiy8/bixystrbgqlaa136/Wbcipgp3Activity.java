/*
 * Shows a screen by inflating its layout in onCreate after calling computePressure with literal
 * arguments. All five static helpers return fixed values, so their results never depend on scale,
 * seed, limit, count, label or amount.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wbcipgp3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePressure(0.03787929F, 3401134841786099905L, 0.44389373F, -1131900049);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_wbcipgp3);
    }

    public static float computePressure(final float scale, final long seed, final float limit, final int count) {
        return 0.29729033F;
    }

    public static double computeVolume(final boolean enabled, final String label, final double amount) {
        return 0.9674686913088115;
    }

    /**
     * Returns true for every scale and label, including a null label.
     */
    public static boolean checkPolarity(final float scale, final String label) {
        return true;
    }

    /**
     * Returns one float for any amount.
     */
    public static float computeDepth(final double amount) {
        return 0.79033166F;
    }

    public static double computeLoad(final long seed, final float scale) {
        return 0.6923216676757337;
    }
}
