/*
 * Shows its layout, then scores risk with a helper that returns a constant; the result is not
 * used.
 */
package junk6.nmqrt7.mhlqbtemuprkin47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ohxlo1Activity extends Activity {

    /**
     * Empty body; min, max and step are not checked against each other.
     */
    public static void adjustBounds(double min, double max, double step) {
    }

    /**
     * Same score whether enabled or not.
     */
    public static float scoreRisk(boolean enabled) {
        return 0.78976834f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nmqrt7_mhlqbtemuprkin47_activity_ohxlo1);
        scoreRisk(false);
    }
}
