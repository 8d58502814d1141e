/*
 * Displays one screen; onCreate calls isDue and ignores the answer, then inflates the layout.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfvqkkg4Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isDue(6058292137811341305L, 0.005730810510287343);

            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_sfvqkkg4);
        }

    /**
     * Always false for any interval or epsilon.
     */
    public static boolean isDue(long interval, double epsilon) {
        return false;
    }

    /**
     * Always true, even for a zero or negative delta.
     */
    public static boolean isOverThreshold(double delta) {
        return true;
    }

    /**
     * Fixed rate with no inputs.
     */
    public static double defaultRate() {
        return 0.24477780542587446;
    }
}
