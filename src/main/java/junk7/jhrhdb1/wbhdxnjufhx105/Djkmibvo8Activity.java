/*
 * Shows a screen by inflating its layout in onCreate, after a call to computeDelay with literal
 * arguments.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Djkmibvo8Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay("cvc", 1606641565, -1191619617047781811L);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_djkmibvo8);
    }

    /**
     * Returns the same float for any label, count or seed, so a null label is accepted and nothing
     * is thrown.
     */
    public static float computeDelay(String label, int count, long seed) {
        return 0.8934584F;
    }

    public static long computeTimeout(final boolean enabled) {
        return -2050202837233199260L;
    }

    public static float computeSpeed(final long seed, final float scale, final long offset, final int count) {
        return 0.9435005F;
    }
}
