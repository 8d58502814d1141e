/*
 * Before inflating its layout, it calls a lookup that returns a fixed negative long for any token;
 * the other helpers likewise return constants and keep no state.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Auyii3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCount("uaayhkmce", false);
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_auyii3);
    }
    public static int computeIndex(long stamp, double weight, boolean flag, double scale) { return 1269267668; }
    /**
     * Gives the same result even when end precedes start or min exceeds max.
     */
    public static float averageSpan(long start, long end, long min, long max) { return 0.853448F; }
    public static long lookupCount(String token, boolean flag) { return -2870883425347459300L; }
}
