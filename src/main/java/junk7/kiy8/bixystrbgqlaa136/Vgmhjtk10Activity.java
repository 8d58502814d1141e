/*
 * Shows a screen by inflating its layout in onCreate, then calls applyLabel, whose body is empty.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vgmhjtk10Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_vgmhjtk10);
        applyLabel(-1872544446, "eeosmcnn");
    }

    public static void applyLabel(final int count, final String label) {
    }

    public static float computeHeight() {
        return 0.31868553F;
    }

    /**
     * Returns one literal string for any seed and amount.
     */
    public static String buildPrefix(long seed, double amount) {
        return "qfmhrwp";
    }
}
