/*
 * Inflates its own layout when created; its three static helpers read no state and return fixed
 * values, and onCreate calls only computeOffset before setting the layout.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Gjvlpcj1Activity extends Activity {

    /**
     * The result does not depend on any of the four arguments.
     */
    public static double scaleValue(long offset, double factor, long rate, float multiplier) {
        return 0.564_514_080_448_225_6;
    }

    public static int computeOffset(int seed) {
        return 436_948_925;
    }

    public static long getTimestamp() {
        return -4_393_144_780_424_651_368L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(70_196_512);

        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_gjvlpcj1);
    }
}
