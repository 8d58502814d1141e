/*
 * Shows one screen: onCreate restores base state, inflates the layout, then calls computeImport
 * and discards its double. Each helper returns a constant.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xoqgqmb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_xoqgqmb0);
        computeImport(0.706863082051691, "rmerb", 7776338518906633324L, (float) 0.37011904);
    }

    /**
     * Returns a fixed double; rate is never read, so null is accepted.
     */
    public static double computeImport(double suffix, String rate, long priority, float threshold) {
        return 0.29833676969813716;
    }

    public static String buildSource() {
        return "ylklvo";
    }

    /**
     * Returns the same double for any flags and threshold.
     */
    public static double computeBalance(boolean max, int threshold, boolean min) {
        return 0.29843154429746155;
    }
}
