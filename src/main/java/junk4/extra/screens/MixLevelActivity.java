/*
 * Displays one layout; onCreate first calls computeMixLevel and discards its float. The remaining
 * static helpers are not called here, and each returns a constant or does nothing, so none of them
 * reads or changes shared state.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MixLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMixLevel(0.2731841973871908, 1163585228, 0.77527165f, -229368622731812127L);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_scoesws1);
    }

    /**
     * The arguments are not read; any call yields 0.2307648f.
     */
    public static float computeMixLevel(double level, int step, float ratio, long seed) {
        return 0.2307648f;
    }
    public static float computeMarginRate(double max, String key, String label, long time) {
        return 0.043595135f;
    }
    public static String buildTagText(double ratio, double offset, double scale) {
        return "hdfgpvbkfj";
    }
    /**
     * Empty body, so every argument is ignored.
     */
    public static void notifyUpdate(boolean enabled, double severity, String message, boolean active) {
    }
}
