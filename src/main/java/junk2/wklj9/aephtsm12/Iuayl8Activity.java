/*
 * Inflates a layout on creation after calling pickIndex. The other helpers either return constants
 * or, for resetCounters, do nothing, so they share no state.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iuayl8Activity extends Activity {
    public static double getBaseRate() {
        return 0.23458540775381387;
    }

    public static int computeChecksum(String text) {
        return 327503996;
    }

    /**
     * The body is empty: the class has no counters, and force changes nothing.
     */
    public static void resetCounters(float value, long timestamp, boolean force) {
    }

    public static float estimateWeight(String name, float base, long start, long end) {
        return 0.20063508F;
    }

    /**
     * Returns the same large int whatever value or wrap is, so the result is not limited to any
     * index range.
     */
    public static int pickIndex(double value, boolean wrap) {
        return 1185127400;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        pickIndex(0.363309796864291, false);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_iuayl8);
    }
}
