/*
 * Displays one screen; onCreate calls pickStep with fixed arguments and drops its int, then
 * inflates the layout. Each static helper returns a fixed value or has an empty body.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Puref2Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pickStep(false, -687487508849665258L, 0.8798041527813428);
            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_puref2);
        }

    /**
     * Always true, even with active false.
     */
    public static boolean isAllowed(String id, float offset, boolean active, float threshold) {
        return true;
    }

    public static void toggleHints(boolean visible) {
    }

    public static float weightFor(String id, boolean selected, int position, int offset) {
        return 0.68239605F;
    }

    /**
     * Returns the same double however many steps or however far completed is, including zero
     * steps, since nothing is divided.
     */
    public static double computeProgress(long duration, int steps, float radius, float completed) {
        return 0.9351167429881521;
    }

    /**
     * Negative fixed int for any input.
     */
    public static int pickStep(boolean completed, long duration, double radius) {
        return -1642812903;
    }
}
