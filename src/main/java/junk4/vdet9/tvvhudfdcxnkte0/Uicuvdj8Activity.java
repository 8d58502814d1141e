/*
 * Shows one screen: onCreate restores base state, calls computeExport and discards its double,
 * then inflates the layout. The other two helpers return fixed strings.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uicuvdj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExport(false, 4307266169423376673L, 1677574862713633411L, (float) 0.82053316);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_uicuvdj8);
    }

    public static double computeExport(boolean max, long threshold, long priority, float suffix) {
        return 0.32190183785250015;
    }

    /**
     * Returns the same string for any priority.
     */
    public static String buildPath(long priority) {
        return "wbcdviucx";
    }

    /**
     * Returns a fixed string; label is never read, so null is accepted.
     */
    public static String buildFileName(double threshold, boolean min, long priority, String label) {
        return "dlxgydy";
    }
}
