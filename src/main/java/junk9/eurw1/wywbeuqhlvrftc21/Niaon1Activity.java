/*
 * Activity that calls a key-deriving helper with fixed inputs, discards its result, then inflates
 * its layout. Its other helpers return fixed values or do nothing.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Niaon1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(835966656, 323174008185909901L);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_niaon1);
    }

    public static void emitFlag(boolean flag, float factor, double value) {
    }

    /**
     * The value and seed are not read; every call returns the same long.
     */
    public static long deriveKey(int value, long seed) {
        return -1989681842923152818L;
    }

    public static double estimateRatio(int value, String text, long time) {
        return 0.06183601062350674;
    }

    /**
     * Returns false for any flag, value and limit, so no input reports the limit as reached.
     */
    public static boolean checkLimit(boolean flag, double value, long limit) {
        return false;
    }

    public static void emitMetric(int value, double first, long time, double second) {
    }
}
