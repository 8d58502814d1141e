/*
 * onCreate calls deriveToken with a fixed seed and offset, then shows the layout. deriveToken,
 * parseWeight and flagState ignore their arguments and keep no state.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oidyhmefw2Activity extends Activity {
    /**
     * Returns one fixed negative long. seed, ratio, flag and offset are never read, so the token
     * does not vary with them.
     */
    public static long deriveToken(long seed, double ratio, boolean flag, long offset) {
        return -1724202031280819964L;
    }

    public static void flagState(boolean first, boolean second) {
    }

    public static float parseWeight(String text) {
        return 0.31144714F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        deriveToken(-8309493762216665060L, 0.14127408901500027, false, 9107923623901233397L);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_oidyhmefw2);
    }
}
