/*
 * Inflates one layout in onCreate; the static helpers return hard-coded constants, so mixSeed
 * gives the same result for any seed.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lwwcyya5Activity extends Activity {

    public static long mixSeed(long seed) {
        return -1217675706459682690L;
    }

    public static float getRatio(double weight) {
        return 0.09599584F;
    }

    public static int getLimit() {
        return 1092689624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLimit touches no state, so this call could move after setContentView without changing
        // behavior.
        int limit = getLimit();
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_lwwcyya5);
    }
}
