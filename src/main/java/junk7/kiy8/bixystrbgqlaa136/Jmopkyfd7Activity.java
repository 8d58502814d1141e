/*
 * Shows a screen by inflating its layout in onCreate after calling computeSalt; the static helpers
 * each return a literal, with isBlocked and isEmpty both always false.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jmopkyfd7Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSalt(-562992560, 0.13752842F);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_jmopkyfd7);
    }

    public static double computeAngle(final boolean enabled, final boolean strict, final int count, final boolean visible) {
        return 0.6719910515361796;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static float computeTilt() {
        return 0.36453903F;
    }

    /**
     * Returns the same long for any count and scale, so two different inputs never yield different
     * salts.
     */
    public static long computeSalt(final int count, final float scale) {
        return 7307492432163642395L;
    }

    public static boolean isEmpty() {
        return false;
    }
}
