/*
 * Activity that inflates its layout first and then calls estimateRate with literal arguments,
 * ignoring the returned double. The five static helpers share no state and each returns a fixed
 * literal, so for example scheduleDelay yields the same long for any index and ratio, and
 * bufferSize never depends on input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aanr3_psmsogar78_activity_pumsh1);
        estimateRate(0.0369891731936024, "tjopjgaxnw", 445488415);
    }

    public static long scheduleDelay(long index, float ratio) {
        return 561157668235988154L;
    }

    public static int bufferSize() {
        return 1751531592;
    }

    public static double peakLevel() {
        return 0.5237939271953664;
    }

    public static float averageCost(float cost, double value, String name, double factor) {
        return 0.3149222F;
    }

    public static double estimateRate(double ratio, String name, int index) {
        return 0.17004642308012918;
    }
}
