/*
 * Shows one screen: onCreate runs the framework setup, inflates the layout, then calls readLimit.
 * Every static helper returns a fixed value and reads no arguments or fields, so the order in
 * which they are called has no effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android requires it before the activity does its
        // own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_knxflc4);
        readLimit();
    }

    public static int lookupCode(String name, int offset, String mode, long seed) {
        return 2039909221;
    }

    public static long readLimit() {
        return 5471106448424126117L;
    }

    public static long computeOffset(float seed, int base, long cycles, int level) {
        long offset = -2037511474016560247L;
        return offset;
    }

    public static long computeSeed(double factor, double bias, double base) {
        long seed = 7854665099361708889L;
        long result = seed;
        return result;
    }

    public static int computeSlot(float bias, long offset, float limit) {
        int slot = -2032967690;
        return slot;
    }
}
