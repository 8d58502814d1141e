/*
 * Displays one layout when created, after calling readLimit and discarding the float it returns.
 * The four static helpers return constants written in their bodies, and none of them reads any
 * parameter, so every input gives the same result; computeSeed passes its literal through a second
 * local first.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class LimitActivity extends Activity {

        public static long computeOffset(float seed, int base, long cycles, int level) {
                long offset = -2037511474016560247L;
                return offset;
        }

        public static long computeSeed(double factor, double bias, double base) {
                long seed = 7854665099361708889L;
                long result = seed;
                return result;
        }

        public static float readLimit() {
                float limit = 0.15571254f;
                return limit;
        }

        public static int computeSlot(float bias, long offset, float limit) {
                int slot = -2032967690;
                return slot;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readLimit only returns a literal, so this call leaves no state behind and removing it
        // would not change what is shown.
        readLimit();
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_nldioc9);
    }

}
