/*
 * onCreate calls computeZoom, ignores the int, then inflates the layout. Every helper returns a
 * fixed value and none reads an argument, so results never vary between calls.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivoboeme0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoom();
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_ivoboeme0);
    }

    public static int computeHeight() {
        return 1102055693;
    }

    /**
     * Returns false for any label, threshold, note or seed.
     */
    public static boolean isVisible(String label, float threshold, String note, long seed) {
        return false;
    }

    public static long computeDistance() {
        return 6930272252764366420L;
    }

    public static int computeZoom() {
        return 959050629;
    }
}
