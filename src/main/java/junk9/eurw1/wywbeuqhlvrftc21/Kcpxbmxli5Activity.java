/*
 * Activity that inflates its layout and then passes a fixed flag and double to an empty static
 * hook; the two long-returning helpers are not called here.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kcpxbmxli5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_kcpxbmxli5);
        recordToggle(false, 0.16938397714856257);
    }

    public static void recordToggle(boolean flag, double value) {
    }

    /**
     * Neither the text nor the flag or floats affect the result; the same long is returned for any
     * input.
     */
    public static long computeStamp(String text, boolean flag, float first, float second) {
        return 2011519454199316258L;
    }

    /**
     * Returns the same long whatever factor and doubles are given.
     */
    public static long computeTotal(float factor, double first, double second, double third) {
        return -6308754481363388482L;
    }
}
