/*
 * Displays one screen: onCreate calls getRank and drops its int, then inflates this activity's
 * layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Docwkx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getRank(0.36584854f);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_docwkx8);
    }

    public static String getHint(float factor) {
        return "nvybcxuou";
    }

    /**
     * Returns a fixed float whatever scale, key or level is passed.
     */
    public static float getMargin(double scale, String key, int level) {
        return 0.35948312f;
    }

    public static int getRank(float value) {
        return -1178008570;
    }

    /**
     * Empty body: none of the coordinates or the count has any effect.
     */
    public static void applyPadding(long count, float startX, float startY, float endY) {

    }

}
