/*
 * Shows one fixed layout on creation; estimateWeight runs first and returns the same double for
 * all flag, factor and value combinations.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qvnprfpjk11Activity extends Activity {

    public static double estimateWeight(boolean first, float factor, boolean second, long value) {
        return 0.1741402490045928;
    }

    /**
     * Has an empty body, so any start and end pair, in either order, leaves no state behind.
     */
    public static void recordSession(boolean enabled, long start, long end) {
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(true, 0.9094189F, true, -5043574048742493853L);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_qvnprfpjk11);
    }
}
