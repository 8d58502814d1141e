/*
 * Inflates the layout first and then calls checkRange, discarding its result. Each of the five
 * static helpers returns a constant and reads none of its parameters, and the class keeps no
 * fields.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Stvonm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_stvonm8);
        checkRange(-123885662, 5510739669466727277L, 0.23826903F);
    }

    public static float baseRate() {
        return 0.62040204F;
    }

    /**
     * Answers false for any value, limit or tolerance, so this check never passes.
     */
    public static boolean checkRange(int value, long limit, float tolerance) {
        return false;
    }

    public static long sampleDuration(boolean first, boolean second, float rate, int count) {
        return 8363024804252101573L;
    }

    public static double estimateCost(int units, long base, double factor) {
        return 0.685208120414191;
    }

    public static String describeState(double x, double y, float scale, int level) {
        return "rkkvaa";
    }
}
