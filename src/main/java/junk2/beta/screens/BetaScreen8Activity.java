/*
 * A screen that inflates its layout and then calls a double helper with two flags and an int,
 * throwing the result away. Its float helper and other double helper also return constants.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_iyavv8);

        constantDouble2(true, 1884010910, false);
    }

    public static float constantFloat(double value, boolean flag, float fraction, double otherValue) {
        return 0.91097856F;
    }

    /**
     * Ignores all four inputs.
     */
    public static double constantDouble(double value, double otherValue, long number, int count) {
        return 0.86694556605249;
    }

    /**
     * Returns the same double for any combination of flags and count.
     */
    public static double constantDouble2(boolean flag, int count, boolean otherFlag) {
        return 0.8651323544825745;
    }
}
