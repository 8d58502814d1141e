/*
 * Shows a screen by inflating its layout in onCreate after calling checkGuard, which returns true
 * for any flag and seed.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pwncm5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGuard(true, -1838331418758860423L);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_pwncm5);
    }

    public static boolean checkGuard(final boolean enabled, final long seed) {
        return true;
    }

    /**
     * Returns a fixed double that no argument influences.
     */
    public static double computeDrift(final long seed, final float scale, final int count, final float limit) {
        return 0.04031958811805536;
    }
}
