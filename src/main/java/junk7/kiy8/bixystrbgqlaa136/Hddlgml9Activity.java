/*
 * Shows a screen by inflating its layout in onCreate after calling computeDensity with two false
 * flags and a literal label; all four static helpers return fixed values.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hddlgml9Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(false, false, "queaf");
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_hddlgml9);
    }

    public static int computeBase() {
        return -757409259;
    }

    public static float computeBlend(final int count, final long seed) {
        return 0.9910416F;
    }

    /**
     * Neither flag nor the label changes the returned double.
     */
    public static double computeDensity(final boolean enabled, final boolean strict, final String label) {
        return 0.9227547140423249;
    }

    public static int computeOffsetIndex(final long seed, final float scale) {
        return -615844893;
    }
}
