/*
 * Shows a screen by inflating its layout in onCreate, then calls applyPadding; that method's body
 * is empty and the other helpers return literals.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tkntntmeh6Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_tkntntmeh6);
        applyPadding(0.95948815F);
    }

    public static double computeRadius(final int count, final double amount, final boolean enabled, final int limit) {
        return 0.527147567739766;
    }

    /**
     * Changes no view padding or other state, so calling it after setContentView has no visible
     * effect.
     */
    public static void applyPadding(final float scale) {
    }

    public static String buildTag(final long seed) {
        return "ovekmbsqgo";
    }

    public static float computeAmplitude(final boolean enabled, final long seed, final double amount, final String label) {
        return 0.40500736F;
    }
}
