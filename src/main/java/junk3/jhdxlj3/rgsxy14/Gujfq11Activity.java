/*
 * Shows a fixed layout. The static helpers ignore their arguments and return constant strings or
 * numbers, and onCreate calls measureRatio once, dropping its value, before setting the content
 * view.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gujfq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, so the arguments passed here change nothing.
        measureRatio(true, -3867831006648707632L, -1130320848, "eeqh");
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_gujfq11);
    }

    public static String label() {
        return "wajheppvg";
    }

    /**
     * The body is empty, so calling this changes no state.
     */
    public static void reset() {
    }

    public static double measureRatio(boolean enabled, long timestamp, int count, String label) {
        return 0.09735835103387946;
    }

    /**
     * All four arguments are ignored, and the same string comes back for any input.
     */
    public static String describe(long timestamp, String label, double ratio, float scale) {
        return "qpc";
    }
}
