/*
 * Calls scaleValue and then inflates its layout; both static methods return fixed constants
 * without reading their parameters.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dhsmxqypc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the arguments passed do not change it.
        scaleValue(0.69525486F, -2030469724);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_dhsmxqypc10);
    }

    public static float scaleValue(float value, int factor) {
        return 0.17753786F;
    }

    public static double ratioFor(float value) {
        return 0.12388696804873933;
    }
}
