/*
 * A screen that calls a string helper with text, two doubles and a float, drops the returned
 * string, and then inflates its layout. Its other helpers return fixed doubles or a fixed float,
 * and one has an empty body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString("vqsoej", 0.36826102801932226, 0.013039846604335437, 0.8401996F);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_dqdmbqv1);
    }

    public static double constantDouble(int count, double value, boolean flag) {
        return 0.10457116109309605;
    }

    public static double constantDouble2(String text, int count) {
        return 0.39734232054481544;
    }

    /**
     * None of the four arguments is read, so the returned text is the same for every call.
     */
    public static String constantString(String text, double value, double otherValue, float fraction) {
        return "klasjjcnd";
    }

    public static void applyNothing() {
        // no-op
    }

    /**
     * Returns one fixed float for any flags and number.
     */
    public static float constantFloat(boolean flag, boolean otherFlag, long number, boolean thirdFlag) {
        return 0.61956894F;
    }
}
