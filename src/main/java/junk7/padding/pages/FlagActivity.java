/*
 * Shows one screen: onCreate calls setFlag, then inflates the layout. setFlag stores nothing and
 * returns a fixed float, and the other helpers also read no arguments and return fixed doubles, a
 * fixed long or fixed text.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(true);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_wovdjtcml6);
    }

    public static double estimateLoad(float weight, String label, boolean flag) {
        return 0.7597829070177866;
    }

    public static long readSeed() {
        return 7538179925319108759L;
    }

    public static double computeRatio(float weight, long seed) {
        return 0.8737133104040539;
    }

    /**
     * flag is not read, so true and false give the same result.
     */
    public static float setFlag(boolean flag) {
        return 0.26604497f;
    }

    public static String buildPath(long seed, String prefix, double scale, String suffix) {
        return "ccj";
    }
}
