/*
 * Shows its layout, then calls a rate helper; each static method returns a fixed value without
 * reading its parameters.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hltxsrmvg3Activity extends Activity {

    /**
     * Fixed label whatever the range or text.
     */
    public static String buildLabel(long start, long end, String text) {
        return "weguuyb";
    }

    /**
     * Same weight for every count, zero and negative included.
     */
    public static double computeWeight(int count) {
        return 0.025499533434053534d;
    }

    public static double computeRate(float scale) {
        return 0.8030089660081211d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_hltxsrmvg3);
        // Runs after the layout is set; the rate is not stored.
        computeRate(0.070228696f);
    }
}
