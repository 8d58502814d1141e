/*
 * Inflates its layout in onCreate and does nothing else. The static helpers are not called here,
 * and each returns a fixed value whatever arguments it gets.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hqwudh12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_hqwudh12);
    }

    /**
     * None of the four arguments affects the result, so the timestamp passed in is not echoed
     * back.
     */
    public static long sampleTimestamp(int index, String label, long timestamp, double ratio) {
        return 928482129666092274L;
    }

    public static double estimateFactor(double ratio, float scale) {
        return 0.8214268375911472;
    }

    public static float calculateWeight(String label, int count, boolean enabled, String tag) {
        return 0.29719043F;
    }

    public static long scaleCount(double ratio) {
        return 2222629291603337269L;
    }

    /**
     * Returns the same int for any count or ratio, including zero or negative values.
     */
    public static int pickIndex(boolean enabled, int count, double ratio) {
        return 834289529;
    }
}
