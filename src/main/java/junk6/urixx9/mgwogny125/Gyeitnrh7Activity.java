/*
 * Activity that calls computeDensity before inflating its layout; both static helpers return
 * literals that do not depend on any argument.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gyeitnrh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity("sjrtir", "klbbm", false, 0.22973049f);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_gyeitnrh7);
    }

    public static float computeDensity(String name, String label, boolean isVisible, float total) {
        return 0.47827816f;
    }

    /**
     * Returns false for every input, so callers branching on it take the same path every time.
     */
    public static boolean isValid(boolean isVisible, String suffix, boolean isEmpty, int capacity) {
        return false;
    }
}
