/*
 * Calls a static label lookup, then shows its own layout. The other static helpers keep no state,
 * and each returns a fixed value or does nothing.
 */
package junk1.aedx0.vmpomoxhvlm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jjdoha2Activity extends Activity {

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void reset() {

    }

    /**
     * Returns the same string for any flag or volume.
     */
    public static String getLabel(boolean isRepeat, double goalVolume) {
        return "ycbjhgxwh";
    }

    public static float scaleFactor(double prevGoal, double currentGoal, int steps, long index) {
        return 0.8792137F;
    }


    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but getLabel only returns a constant, so the order does
        // not change what the screen shows.
        getLabel(false, 0.4076877162957281);
        setContentView(R.layout.junk1_aedx0_vmpomoxhvlm65_activity_jjdoha2);


    }

}
