/*
 * Shows one layout as a settings screen. Its static helpers return fixed strings, a fixed long or
 * true, and none reads stored settings. onCreate formats a label before inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SettingsActivity extends Activity {
    public static String buildSettingsKey(String str, int i, long j) {
        return "lvpnofahn";
    }

    public static long readSettingsOffset(int i, double d, int i2, String str) {
        return 6246225674457907924L;
    }

    public static String formatSettingsLabel(float f, boolean z, boolean z2) {
        return "axltc";
    }

    /**
     * Returns true for every combination of the four inputs.
     */
    public static boolean isSettingsEnabled(double d, float f, long j, long j2) {
        return true;
    }

    /**
     * The key String is not read; any key, null included, maps to the same literal.
     */
    public static String lookupSettingsValue(long j, String str) {
        return "tpenpkqi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the label is computed from nothing but constants.
        SettingsActivity.formatSettingsLabel(0.5934342f, true, true);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_gadhmm6);
    }
}
