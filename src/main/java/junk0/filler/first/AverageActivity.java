/*
 * Creates a screen that inflates one layout, first calling a static helper whose result is not
 * kept.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage("tutrtxq", 0.7452382F);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_xccgp0);
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Ignores token and seed and returns the same double on every call, so callers get identical
     * output for any input, including a null token.
     */
    public static double computeAverage(String token, float seed) {
        return 0.06394322881990189;
    }

    public static String describeLabel(long delta) {
        return "oqhonwg";
    }

    public static float computeLimit() {
        return 0.9501947F;
    }
}
