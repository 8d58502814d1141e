/*
 * Creates a screen that calls an empty logging method and then sets one layout; the remaining
 * static methods return constants and keep no state.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("pid", true);
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_xxgqpo5);
    }

    public static String describeRegion(double threshold, double delta, int upper) {
        return "kfywmoopwr";
    }

    public static int computeSample(double offset, long token, double delta) {
        return -957083105;
    }

    /**
     * Reports true for every level, including zero, negative values and NaN.
     */
    public static boolean isPositive(double level) {
        return true;
    }

    public static void logMessage(String threshold, boolean visible) {
    }

    /**
     * Accepts any tag as valid.
     */
    public static boolean isValid(int tag) {
        return true;
    }
}
