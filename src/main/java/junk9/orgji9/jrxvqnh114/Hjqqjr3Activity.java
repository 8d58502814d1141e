/*
 * Displays one screen; onCreate calls describeId before inflating its layout and ignores the
 * result, so the call does not change what is shown.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hjqqjr3Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            describeId(1092811775139023839L);

            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_hjqqjr3);
        }

    /**
     * Empty body: nothing is read or stored from any argument.
     */
    public static void updateRange(long from, double until, boolean enabled, double step) {
    }

    public static String describeId(long code) {
        return "xkcrwdkkvh";
    }

    public static void applyMode(int count) {
    }

    /**
     * Returns the same double for any inputs, as readThreshold does with its float.
     */
    public static double measureWeight(boolean enabled, long from, double offset) {
        return 0.7483394467455727;
    }

    public static float readThreshold() {
        return 0.3298639F;
    }
}
