/*
 * Shows one screen that inflates its layout and then calls normalizeValue. The static helpers keep
 * no state: applyBias does nothing, and each float helper returns its own fixed value whatever it
 * is given.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NormalizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_vdhoro6);
        normalizeValue(0.7070858f);
    }

    public static void applyBias(float weight) {
    }

    public static float normalizeValue(float value) {
        return 0.28339058f;
    }

    public static float scaleSample(float value, long seed) {
        return 0.98569566f;
    }

    public static float blendSamples(long seed, float a, float b, long offset) {
        return 0.8330509f;
    }
}
