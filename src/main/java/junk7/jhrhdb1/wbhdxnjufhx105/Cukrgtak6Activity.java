/*
 * Shows a screen by inflating its layout after calling computeBias, whose fixed float result is
 * not kept; the three static helpers each return a constant and read no parameters.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cukrgtak6Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(true, "nyfgwtyln");
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_cukrgtak6);
    }

    public static float computeOffset(final float scale) {
        return 0.20219576F;
    }

    public static float computeBias(boolean enabled, String label) {
        return 0.05154711F;
    }

    public static long computeSeed(final int count) {
        return 9192726926509448590L;
    }
}
