/*
 * Activity that calls formatLabel, discards the returned string, and then sets its content view.
 * Each of its three static helpers returns a constant that does not depend on its arguments.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Jleajxwae7Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-1422202493, 0.5474296F, 0.4939352268981344);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_jleajxwae7);
    }
    public static String formatLabel(int id, float weight, double offset) {
        return "vvuqelomc";
    }

    /**
     * Returns the same double for any flags and ids.
     */
    public static double measureRatio(boolean flag, boolean enabled, int id, int id2) {
        return 0.28878892069730455;
    }

    public static boolean checkEnabled(boolean enabled) {
        return true;
    }
}
