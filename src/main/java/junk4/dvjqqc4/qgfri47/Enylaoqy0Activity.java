/*
 * Activity that calls showPreview and then sets one layout. The preview helpers return literals or
 * do nothing, so no preview state exists between calls.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Enylaoqy0Activity extends Activity {
    public static boolean isPreviewReady() {
        return true;
    }

    /**
     * Returns the same int for any scale, width, height and ratio, including zero.
     */
    public static int calcPreviewSize(float scale, long width, long height, double ratio) {
        return 1457693555;
    }

    public static String getPreviewMode() {
        return "kovdwpogp";
    }

    /**
     * Empty body, so enabled, scale and reason have no effect.
     */
    public static void showPreview(boolean enabled, float scale, String reason) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, when no view exists yet, which causes no problem
        // because the method touches nothing.
        showPreview(true, 0.50675714f, "mbqrbir");
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_enylaoqy0);
    }
}
