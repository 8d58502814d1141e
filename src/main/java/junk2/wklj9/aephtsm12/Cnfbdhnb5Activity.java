/*
 * Shows a single activity layout. The four static helpers ignore their parameters and return
 * constants, and onCreate calls applyPreset with fixed arguments before inflating the layout.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cnfbdhnb5Activity extends Activity {
    public static int applyPreset(boolean enabled, int preset, float scale, double ratio) {
        return -1006652511;
    }

    public static boolean isEnabled(boolean flag) {
        // Returns true for every value of flag.
        return true;
    }

    public static boolean isThresholdMet(boolean strict, double value) {
        // Returns false for every combination of strict and value.
        return false;
    }

    public static double scaleRatio(int count, String name, boolean flag, double ratio) {
        return 0.3131480745419092;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The constant result is dropped, and the layout below does not depend on it.
        applyPreset(true, 1990101778, 0.29802245F, 0.6697489886844563);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_cnfbdhnb5);
    }
}
