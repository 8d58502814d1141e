/*
 * Creates a screen that calls a static helper returning a constant and then sets one layout; the
 * other static methods either have empty bodies or return fixed values.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DensityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity();
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_dpuubx6);
    }

    /**
     * Has an empty body, so none of its four arguments change any state.
     */
    public static void applyOptions(boolean upper, long weight, boolean flag, int size) {
    }

    public static long computeStep(long alpha, double phase, double gain) {
        return 5104679379380237198L;
    }

    public static double computeRadius() {
        return 0.03835589731114086;
    }

    public static void applyFilter(String tag, int phase, boolean level) {
    }

    public static double computeDensity() {
        return 0.21754124986591694;
    }
}
