/*
 * Before inflating its layout, this screen passes a double, a long and two more doubles to a
 * helper that does nothing. The int and float helpers return constants and ignore their inputs.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDoubleLongDoubles(0.3313351741243894, -1387749160962981108L, 0.37134906961977876, 0.6451884404485605);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_vfghvtek12);
    }

    /**
     * Returns one fixed int for any three floats.
     */
    public static int constantInt(float fraction, float otherFraction, float thirdFraction) {
        return -1191633098;
    }

    public static float constantFloat(String text, double value) {
        return 0.28424758F;
    }

    /**
     * The body is empty, so the call in onCreate has no effect.
     */
    public static void applyDoubleLongDoubles(double value, long number, double otherValue, double thirdValue) {
        // no-op
    }
}
