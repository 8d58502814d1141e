/*
 * Calls hasExpired, ignores its answer, then inflates the layout. The three static helpers keep no
 * state: recordEvent does nothing and the other two return constants.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qfualmr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasExpired(-277455474810498496L);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_qfualmr11);
    }

    public static float estimateLevel(long value, boolean strict) {
        return 0.6392298F;
    }

    public static void recordEvent(long start, long end, int type) {
    }

    /**
     * Returns false for every timestamp, including zero or negative ones.
     */
    public static boolean hasExpired(long timestamp) {
        return false;
    }
}
