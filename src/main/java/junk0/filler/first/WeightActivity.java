/*
 * Creates a screen that sets one layout and then calls a static helper with two strings, a flag
 * and a double; every static method returns a constant and shares no state.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_dwwfdqdr5);
        computeWeight("ngncmlyaoo", "jlql", true, 0.5810689435352994);
    }

    /**
     * Takes no input and returns one fixed negative int on every call.
     */
    public static int computeSeed() {
        return -1000985094;
    }

    public static float computeScale(boolean enabled, float mix, double bias) {
        return 0.25321704F;
    }

    public static int computeWeight(String label, String tag, boolean enabled, double weight) {
        return -121124461;
    }
}
