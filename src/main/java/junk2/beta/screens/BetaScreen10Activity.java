/*
 * A screen that calls a long-returning helper with an int and a flag, ignores the result, and
 * inflates its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(1500199239, false);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_ubmqqugwe10);
    }

    public static void applyNothing() {
        // no-op
    }

    public static boolean constantBoolean() {
        return false;
    }

    /**
     * Neither the int nor the flag is read, so the same long comes back for any input.
     */
    public static long constantLong(int count, boolean flag) {
        return -6579689079602412173L;
    }
}
