/*
 * Activity that calls an empty static hook with two fixed floats before inflating its layout, so
 * the call does not affect what is shown.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jkyplva6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendPair(0.40909576f, 0.38420326f);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_jkyplva6);
    }

    public static void blendPair(float first, float second) {
    }

    /**
     * All four arguments are ignored, and the same short string is returned each time.
     */
    public static String formatSample(long first, long second, double value, long third) {
        return "oeiu";
    }
}
