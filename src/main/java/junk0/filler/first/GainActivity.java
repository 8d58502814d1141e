/*
 * Creates a screen that calls a static helper and then inflates one layout; the static methods
 * keep no state and return constants.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.6961766F, 3109853327182617773L, 0.035088778F);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_hcfxl1);
    }

    public static double computeRatio(String label) {
        return 0.8198427562316122;
    }

    public static float computeGain(float level, long span, float offset) {
        return 0.7423574F;
    }

    /**
     * Has an empty body, so any size, weight or seed leaves everything unchanged.
     */
    public static void resetCounter(int size, double weight, int seed) {
    }
}
