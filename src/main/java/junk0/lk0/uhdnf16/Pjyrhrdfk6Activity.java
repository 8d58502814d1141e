/*
 * Inflates one layout in onCreate; the static helpers return fixed values whatever is passed, so
 * isEnabled reports false for all inputs.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pjyrhrdfk6Activity extends Activity {

    public static int getFlags(long seed) {
        return -1284891830;
    }

    public static long computeMask(int flags, long seed, boolean enable) {
        return -5033360768524190879L;
    }

    public static boolean isEnabled(boolean value, float scale, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeMask ignores flags, seed and enable, so these arguments do not affect the mask it
        // returns.
        long mask = computeMask(2073660154, -4946913726239278863L, false);
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_pjyrhrdfk6);
    }
}
