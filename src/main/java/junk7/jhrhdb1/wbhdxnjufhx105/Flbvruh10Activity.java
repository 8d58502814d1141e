/*
 * Shows a screen by inflating its layout in onCreate, first passing three local constants to
 * resetCounters.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Flbvruh10Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long key = 7657262422423880657L;
        long bias = -468588086662599401L;
        int marker = 1247511785;
        resetCounters(key, bias, marker);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_flbvruh10);
    }

    /**
     * Has an empty body, and this class holds no counters or other state, so any arguments,
     * including extreme long values, leave everything unchanged.
     */
    public static void resetCounters(long seed, long offset, int count) {
    }

    public static long computeLimit() {
        return 7284569541178078241L;
    }

    public static int computeCount(final double amount, final long seed, final long offset, final long limit) {
        return 742504451;
    }

    public static void applyAdjustment(final int count, final boolean enabled, final float scale) {
    }
}
