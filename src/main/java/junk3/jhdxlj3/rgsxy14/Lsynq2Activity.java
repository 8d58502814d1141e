/*
 * Calls resolveSize and discards its result before inflating the layout. Every static helper
 * returns a hard-coded value and reads none of its parameters, so no result depends on input.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lsynq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative int this returns is thrown away, and the call has no side effects.
        resolveSize(-6227649700099511879L, false);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_lsynq2);
    }

    public static int resolveSize(long timestamp, boolean enabled) {
        return -438373837;
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double baseRate() {
        return 0.5839692849448009;
    }

    public static int countSteps(boolean enabled) {
        return 158912093;
    }

    /**
     * Null strings are accepted because neither label nor tag is read.
     */
    public static int pickLevel(String label, int count, double ratio, String tag) {
        return -1260079974;
    }

    /**
     * The long limit and timestamp are ignored, and no arithmetic is done, so nothing can
     * overflow.
     */
    public static double mixValue(boolean enabled, long timestamp, long limit, double ratio) {
        return 0.6909306408318007;
    }
}
