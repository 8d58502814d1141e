/*
 * Calls tallyTotal and ignores its long result before inflating the layout. Each of the four
 * static helpers returns a constant, and they share no state.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfmrvka9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is totalled, and the long return value is discarded.
        tallyTotal(1360703712849444482L, "xsgixeqjv");
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_tfmrvka9);
    }

    public static int fetchLimit() {
        return 1934945105;
    }

    public static long tallyTotal(long timestamp, String label) {
        return 562955880998177083L;
    }

    /**
     * Returns the same double for any arguments, even a null label.
     */
    public static double deriveRatio(float scale, boolean enabled, String label, long timestamp) {
        return 0.4580077377359415;
    }

    /**
     * No rounding happens, and scale is unused.
     */
    public static int roundSteps(float scale) {
        return 754156018;
    }
}
