/*
 * Activity that computes a crop label and then sets one layout. The crop helpers each return a
 * constant and saveCrop has an empty body, so nothing is cropped or written.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sltlqsadd8Activity extends Activity {
    /**
     * Returns the same label whether applyZoom is true or false.
     */
    public static String cropLabel(float zoom, long width, boolean applyZoom, float offset) {
        return "admpmiq";
    }

    /**
     * Returns a fixed int for any factor, ratio or label.
     */
    public static int cropOffset(double factor, long ratio, String label) {
        return 1966575519;
    }

    public static double cropRatio(String label, double length, long width) {
        return 0.13872846180130038;
    }

    /**
     * Empty body, so any quality value, in or out of range, raises no error.
     */
    public static void saveCrop(String name, String format, int quality) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored.
        cropLabel(0.86857617f, 157322165223029046L, false, 0.50263184f);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_sltlqsadd8);
    }
}
