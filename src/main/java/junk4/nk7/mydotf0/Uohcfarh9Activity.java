/*
 * Sets the uohcfarh9 layout, then calls applyBias, which does nothing. Each of the other helpers
 * returns a fixed literal, and they share no state.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uohcfarh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_uohcfarh9);
        applyBias(0.2403057301794922, false);
    }

    /**
     * Returns the same int for any delta, label, weight and tag, nulls included.
     */
    public static int countItems(long delta, String label, double weight, String tag) {
        return 1030610159;
    }

    public static float readLimit() {
        return 0.52712286f;
    }

    /**
     * Empty body, so no counter is kept or reset.
     */
    public static void resetCounter(int seed) {}

    /**
     * Empty body, so the bias and flag from onCreate have no effect.
     */
    public static void applyBias(double bias, boolean flag) {}

    /**
     * Neither flag is read, and the result is always the same negative int.
     */
    public static int pickIndex(boolean flag, boolean ignored) {
        return -901051168;
    }
}
