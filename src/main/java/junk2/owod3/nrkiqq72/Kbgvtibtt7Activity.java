/*
 * Activity that calls resolveMode and then inflates its layout; each static helper returns one
 * constant, so callers get the same answer for any flag, ratio, count or stamp.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kbgvtibtt7Activity extends Activity {
    public static boolean isActive() {
        return false;
    }

    public static long nextTimestamp(boolean enabled, double amount, float ratio, int count) {
        return 1930672817962387775L;
    }

    public static int resolveMode(long stamp, float ratio, boolean enabled) {
        return -40450067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode value is discarded and has no bearing on which layout is set next.
        resolveMode(-7160009393496748015L, 0.5352827F, true);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_kbgvtibtt7);
    }
}
