/*
 * Shows one screen whose onCreate calls measureDelta before inflating the layout. The static
 * helpers keep no state and return fixed values whatever their inputs are.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta("ncjdfsubr", 0.6922029594395256);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_hrjfwl12);
    }

    public static float sampleLevel(double seed, float scale) {
        return 0.964624f;
    }

    public static void resetCounters() {
    }

    public static void clearBuffers() {
    }

    /**
     * Ignores tag and value, so a null tag is accepted.
     */
    public static double measureDelta(String tag, double value) {
        return 0.45359595812790066;
    }
}
