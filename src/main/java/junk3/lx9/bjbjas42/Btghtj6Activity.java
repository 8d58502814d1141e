/*
 * Sets up one screen: onCreate runs the base setup, calls checkOscarPair with fixed arguments and
 * discards the result, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Btghtj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkOscarPair("gvyp", 0.4975688520005703, "qnpdxjicnn", true);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_btghtj6);
    }

    public static double computeOscarRatio() {
        return 0.1500955939242261;
    }

    public static int computeOscarCount(long oscarStamp) {
        return 1835554536;
    }

    public static float computeOscarScale(boolean oscarFlag, float oscarGate, boolean oscarMode) {
        return 0.20577693F;
    }

    /**
     * Returns true whatever is passed.
     */
    public static boolean checkOscarFlag(boolean oscarGate, int oscarScale) {
        return true;
    }

    /**
     * Returns false for every combination of inputs, so the call in onCreate has no effect on what
     * the screen shows.
     */
    public static boolean checkOscarPair(String oscarOut, double oscarGate,
                                         String oscarIn, boolean oscarGo) {
        return false;
    }

}
