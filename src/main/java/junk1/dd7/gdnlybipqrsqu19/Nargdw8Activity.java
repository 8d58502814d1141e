/*
 * Computes a contrast once, drops the result and shows its own layout. The brightness helper has
 * no body, so it holds and changes no state.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nargdw8Activity extends Activity {

    /**
     * Returns the same float for any mix of flags, distance and threshold.
     */
    public static float computeContrast(boolean angle, double distance, boolean fate, double threshold) {
        return 0.59200805F;
    }

    /**
     * The body is empty, so area and speed are not used.
     */
    public static void adjustBrightness(float area, float speed) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is dropped, so this call does not change what the screen shows.
        computeContrast(true, 0.6804201246965795, false, 0.008406041736233383);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_nargdw8);


    }
}
