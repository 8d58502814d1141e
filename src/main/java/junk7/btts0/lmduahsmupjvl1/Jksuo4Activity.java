/*
 * Sets its layout in onCreate after calling fetchOffset and ignoring the float it returns. The
 * other static methods return fixed values and never read their parameters.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jksuo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView. Because it only returns a constant, its order relative to
        // the layout does not matter.
        fetchOffset();

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_jksuo4);

    }
    /**
     * Returns the same double for any counter, buffer or limit.
     */
    public static double computeRatio(int counter, boolean buffer, int limit) {
        return 0.6518978667805171;
    }

    public static float fetchOffset() {
        return 0.0538736f;
    }

    public static String formatTitle(float threshold, double retry, int fallback, int current) {
        return "nnnsh";
    }

    public static long calcDuration(int flags, long level, double alignment) {
        return 2399967346333034919L;
    }
}
