/*
 * Activity that calls computeSpan and then inflates its layout; its three static helpers return
 * fixed values and never read their arguments.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nijvdil5Activity extends Activity {

    public static long computeSpan(long stamp, boolean flag, float ratio) {
        return -4269138507897377232L;
    }

    public static double averageRate(double total, float count) {
        return 0.9329270318672945;
    }

    public static float readBias() {
        return 0.3899547F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns one negative constant for any stamp, flag or ratio.
        computeSpan(-2507221703740068335L, true, 0.28314656F);
        setContentView(R.layout.junk1_jb7_geenk9_activity_nijvdil5);
    }
}
