/*
 * Inflates its layout after calling calculateWeight and dropping the result. The helpers share no
 * state, and each returns a fixed value whatever arguments it gets.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hanfsso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(838736327215603428L, 0.01685970451370289);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_hanfsso3);
    }

    /**
     * True for any status, value, flags or tag, null included.
     */
    public static boolean isReady(long status, long value, long flags, String tag) {
        return true;
    }

    public static double calculateWeight(long start, double factor) {
        return 0.790889232525922;
    }

    public static long computeDuration(float factor, int path) {
        return 6301777514610671985L;
    }

}
