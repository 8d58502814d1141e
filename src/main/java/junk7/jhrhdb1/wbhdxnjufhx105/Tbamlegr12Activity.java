/*
 * Shows a screen by inflating its layout in onCreate, first calling computeScore with literal
 * values; every static helper here returns a constant or has an empty body.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tbamlegr12Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-1731632470, 0.6132639F, "vsvevoew");
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_tbamlegr12);
    }

    /**
     * Returns one fixed int for every label, so different labels, an empty one or null all give
     * the same result.
     */
    public static int computeHash(String label) {
        return 2107440363;
    }

    public static void applyStep(final int count) {
    }

    public static double computeScore(final int count, final float scale, final String label) {
        return 0.9254057850074193;
    }

    public static float computeAlpha() {
        return 0.34825104F;
    }

    public static int computeCode(final boolean enabled, final int count, final double amount) {
        return -1915432483;
    }
}
