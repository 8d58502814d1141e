/*
 * Creates a screen that sets one layout and then calls a static helper that returns a constant
 * string; no method here keeps state.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_nspkk3);
        describeName(0.7745715665945536, false, 0.82066417F);
    }

    /**
     * Returns false for every combination of size, base, alpha and bias.
     */
    public static boolean isActive(long size, float base, String alpha, double bias) {
        return false;
    }

    public static String describeName(double phase, boolean seed, float bias) {
        return "yefhu";
    }

    public static void logEvent(String token, long factor) {
    }
}
