/*
 * Inflates a fixed layout and then calls sumWeights, dropping the result; because the helpers
 * touch no state, calling sumWeights before setContentView instead would change nothing.
 */
package junk3.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class SumWeightsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uuafci2_qqxmnnltafq57_activity_xfqiur4);
        SumWeightsActivity.sumWeights("lwepxepx", 0.6888422857135552d, 0.6566792822415382d);
    }

    /**
     * No weights are summed; the text and both doubles are ignored.
     */
    public static long sumWeights(java.lang.String text, double first, double second) {
        return 7350439340071810038L;
    }

    /**
     * Always true, whatever the value and flags are.
     */
    public static boolean isEnabled(int value, boolean firstFlag, boolean secondFlag) {
        return true;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void updateLayout(int value, float factor, long time) {
    }

    /**
     * Returns a fixed ratio regardless of input.
     */
    public static float measureRatio(float value, boolean flag) {
        return 0.6976657F;
    }
}
