/*
 * Displays one screen; onCreate calls tutorialProgress and discards its float, then inflates the
 * layout.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vurgbcfji3Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            tutorialProgress(false, 0.3868612156679706);
            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_vurgbcfji3);
        }

    /**
     * Empty body.
     */
    public static void skipTutorial() {
    }

    /**
     * Returns 0.44133312F for any active flag or duration.
     */
    public static float tutorialProgress(boolean active, double duration) {
        return 0.44133312F;
    }

    /**
     * Both scores below are fixed floats; their arguments, including a null facing or limit
     * string, do not change them.
     */
    public static float stepScore(int size, boolean expired) {
        return 0.7623352F;
    }

    public static float tutorialWeight(boolean hidden, String facing, String limit, long size) {
        return 0.86884373F;
    }
}
