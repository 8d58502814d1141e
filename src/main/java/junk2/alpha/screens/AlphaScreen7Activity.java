/*
 * A screen whose onCreate only runs the framework setup and inflates its layout. None of its
 * static helpers is called there, and each one either returns a constant or does nothing.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_oigtedwb7);
    }

    /**
     * Returns true for either flag value.
     */
    public static boolean constantBoolean(boolean flag) {
        return true;
    }

    public static String constantString(long number, float fraction) {
        return "mda";
    }

    public static void applyInt(int number) {
        // no-op
    }
}
