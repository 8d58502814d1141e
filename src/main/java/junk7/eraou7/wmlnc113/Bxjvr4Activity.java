/*
 * Only sets its layout in onCreate. The static helpers are not called from here, and each returns
 * a constant that ignores its parameters.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bxjvr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_bxjvr4);
    }
    public static long deriveKey(int backoff, double index, String priority) {
        return 7441183530766576833L;
    }

    /**
     * Either string may be null, since neither is read. The result is the same negative long for
     * all inputs.
     */
    public static long hashPair(String token, String weight, int target) {
        return -369125927814221643L;
    }

    /**
     * The result is a negative constant, not a bound derived from target or status.
     */
    public static int clampIndex(int target, int status) {
        return -1271022323;
    }

    public static float weighScore(boolean current, String flags, String index, double weight) {
        return 0.35564107f;
    }
}
