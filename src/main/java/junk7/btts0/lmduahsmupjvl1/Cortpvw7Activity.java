/*
 * Displays its layout on creation, then calls resolveHost and drops the result. Every static
 * helper here either has an empty body or returns a constant regardless of its arguments.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cortpvw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_cortpvw7);

        // Runs after setContentView, and its string result is unused, so its position relative to
        // the layout changes nothing visible.
        resolveHost(-272095852);
    }
    public static void applyTimeout(int capacity) {
    }

    public static boolean isEnabled(boolean threshold, double buffer, float limit, int size) {
        return true;
    }

    public static void reportError(String rate) {
    }

    public static void logEvent(long offset, String counter, float level) {
    }

    public static String resolveHost(int current) {
        return "uod";
    }
}
