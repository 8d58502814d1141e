/*
 * Shows one screen: onCreate restores base state, calls triggerAlert with literal values, then
 * inflates the layout; the other helpers return fixed numbers.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ojtpbpsg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        triggerAlert(0.6109484425800972, (float) 0.011843979, "wgfrnhxjcy", 4248641327044776375L);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_ojtpbpsg2);
    }

    public static long readStamp(long threshold) {
        return 21372306378191146L;
    }

    /**
     * Returns a fixed negative int regardless of inputs.
     */
    public static int computePriority(double limit, long threshold, boolean max) {
        return -1966094747;
    }

    /**
     * Empty body, so the call in onCreate triggers nothing.
     */
    public static void triggerAlert(double limit, float priority, String suffix, long max) {}
}
