/*
 * Inflates this screen's layout in onCreate after calling an empty bounds helper; the other static
 * helpers return constants regardless of their inputs.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sloehp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(1528282454, 0.4547103F, 0.8597471F);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_sloehp8);
    }

    /**
     * The body is empty, so no bounds are stored and the call before setContentView has no effect.
     */
    public static void updateBounds(int low, float flag, float id) {
    }

    public static long deriveKey(int total, float match) {
        return -2090493795800423997L;
    }

    public static boolean isMatch(String offset) {
        return true;
    }

    public static float mixValues(float weight, float value, boolean all, boolean any) {
        return 0.5914862F;
    }
}
