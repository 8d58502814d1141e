/*
 * Shows a screen from its own layout and, once that layout is set, makes one call to a static
 * check whose result is dropped.
 */
package junk1.aedx0.vmpomoxhvlm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gakntvu1Activity extends Activity {

    /**
     * Returns false for any arguments, since none of the four parameters is read.
     */
    public static boolean isEnabled(boolean isRepeat, int times, float delay, float interval) {
        return false;
    }

    /**
     * Gives the same fixed score whatever is passed, so callers cannot change it through the
     * arguments.
     */
    public static double computeScore(boolean isRepeat, int times, String exercise, String set) {
        return 0.16663000066188538;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aedx0_vmpomoxhvlm65_activity_gakntvu1);

        isEnabled(false, 407219622, 0.57100654F, 0.1514954F);
    }




}
