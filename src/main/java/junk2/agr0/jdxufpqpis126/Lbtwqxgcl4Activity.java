/*
 * Calls countBuckets and discards its result, then inflates the layout. Both static helpers return
 * fixed values and never read their parameters.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lbtwqxgcl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countBuckets(-3974329466381498572L, 0.4954975399252953, -6202944938295755570L, -6221748193199779632L);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_lbtwqxgcl4);
    }

    public static double weighAverage(float weight, int count, String label, boolean normalize) {
        return 0.03900173160319831;
    }

    /**
     * No arithmetic runs, so a zero width or an end before start cannot throw or overflow.
     */
    public static int countBuckets(long start, double width, long end, long total) {
        return 1273356734;
    }
}
