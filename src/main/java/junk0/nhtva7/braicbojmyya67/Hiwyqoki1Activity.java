/*
 * Inflates one layout when created; the static helpers each return a constant, ignore their
 * parameters and share no fields, so they may be called in any order.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hiwyqoki1Activity extends Activity {

    public static long getStart(boolean enabled) {
        return -5193803400301964714L;
    }

    public static double getMultiplier(long timestamp, String label, boolean visible, float ratio) {
        return 0.11887313800319399;
    }

    public static long getEnd(boolean visible, boolean focused, int start, int value) {
        return 1314033584589743565L;
    }

    public static float getOpacity(String label, double multiplier, boolean flag) {
        return 0.6030434F;
    }

    /**
     * getCapacity ignores limit, timeout and flag and returns one constant.
     */
    public static int getCapacity(float limit, long timeout, boolean flag) {
        return 1873551615;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOpacity does not read its label, so passing null here would give the same value and
        // no exception.
        float opacity = getOpacity("pjkf", 0.15694315812727844, false);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_hiwyqoki1);
    }
}
