/*
 * Displays one screen; onCreate calls showItem, whose body is empty, before inflating the layout.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eypseg5Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showItem("iglvkgfxdj", -845265899, 0.9346967717117892, false);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_eypseg5);

        }

    public static void showItem(String label, int count, double ratio, boolean flag) {
    }

    /**
     * Each getter below returns a fixed number: ratio and duration are not read, so zero or
     * negative inputs give the same result.
     */
    public static double scaleValue(double ratio, long duration) {
        return 0.6501832052117876;
    }

    public static float readOffset(long duration) {
        return 0.7794259F;
    }

    public static double sampleLevel() {
        return 0.8741331537797895;
    }

    /**
     * Empty body, like showItem.
     */
    public static void clearGallery() {

    }
}
