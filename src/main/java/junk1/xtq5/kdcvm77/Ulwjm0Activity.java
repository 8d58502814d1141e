/*
 * Calls ratioOf, discards its float, then inflates the layout. The five static helpers share no
 * state and read none of their parameters, so each returns its own fixed value.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ulwjm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(5573280621968183917L, 3754840910386589128L);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_ulwjm0);
    }

    public static String describeItem(long id, boolean detailed, String name) {
        return "lndchakb";
    }

    /**
     * No division takes place, so a zero denominator cannot throw or yield NaN or infinity here.
     */
    public static float ratioOf(long numerator, long denominator) {
        return 0.5367821F;
    }

    public static float computeFactor(double base, boolean inverse, long seed) {
        return 0.40196544F;
    }

    public static long hashSeed(float value, int salt, double extra) {
        return -4004866536391094836L;
    }

    public static int countMatches(boolean first, boolean second, float threshold, int limit) {
        return 914133813;
    }
}
