/*
 * Inflates its layout first and only then calls parseTimestamp, whose result is discarded. None of
 * the four static methods reads its parameters; each returns a fixed value, and the class keeps no
 * state.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Evuutm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_evuutm5);
        // Runs after setContentView, so the view hierarchy already exists at this point.
        parseTimestamp("xld", 0.7633469343601083, "qsv", "uqfrpgi");
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long parseTimestamp(String text, double offset, String pattern, String zone) {
        return -3854023804554859768L;
    }

    public static String formatMessage(double value, boolean verbose, int count, float scale) {
        return "khbcmypw";
    }

    public static long defaultDuration() {
        return -4030244595839227688L;
    }
}
