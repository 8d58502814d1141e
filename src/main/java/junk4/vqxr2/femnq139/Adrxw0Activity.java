/*
 * Shows a screen built only from its layout: onCreate runs the base setup, calls the empty
 * initViews hook, then inflates the layout. The other static helpers ignore their arguments and
 * return fixed values, and onCreate does not call them.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Adrxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any view lookup placed here would find no layout yet.
        initViews();
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_adrxw0);
    }

    public static void initViews() {
        // no-op
    }

    public static String formatTitle(String prefix, long id) {
        return "iylu";
    }

    public static double computeScore(String name, boolean isValid, boolean enabled) {
        return 0.10939670962646741;
    }

    public static String buildLabel(float value, float threshold, float limit, String tag) {
        return "hwracq";
    }

    public static double getDefaultRate() {
        return 0.13568825343337343;
    }

}
