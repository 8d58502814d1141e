/*
 * Displays one screen; onCreate calls normalizeValue and discards the float, then inflates the
 * layout.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nyacuhv3Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            normalizeValue(0.034131348F);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_nyacuhv3);

        }

    /**
     * Returns 0.5440081F for any input, including NaN or infinity, since input is never read.
     */
    public static float normalizeValue(float input) {
        return 0.5440081F;
    }

    /**
     * Fixed count; no argument is read.
     */
    public static int countEntries(String query, double weight, int limit, boolean active) {
        return 84280291;
    }

    /**
     * Empty body, as is updateRegion below.
     */
    public static void applyFilter(double weight, boolean active, boolean strict) {
    }

    public static void updateRegion(float scale, int width, int height, String name) {
    }

    /**
     * Always false, so no value counts as within range whatever bound, inclusive or tolerance are
     * given.
     */
    public static boolean isWithinRange(float value, boolean inclusive, float bound, double tolerance) {
        return false;
    }
}
