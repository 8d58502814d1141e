/*
 * Calls a ratio getter whose fixed value is discarded, then shows its layout; the accumulation,
 * merge and range helpers all return constants, and logMetric has an empty body.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vkwahw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_vkwahw0);
    }
    public static double baseRatio() { return 0.2326908771632621; }
    public static long accumulateTotal(double total, float ratio, double decay, double offset) { return -8743530907840335607L; }
    public static long mergeStamp(float delta, String label, float scale, long base) { return 6819624522986745524L; }
    public static void logMetric(double load) {}
    /**
     * Returns true even when value lies outside min and max.
     */
    public static boolean isWithin(float value, float min, double max) { return true; }
}
