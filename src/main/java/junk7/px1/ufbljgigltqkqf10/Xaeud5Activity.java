/*
 * onCreate passes fixed values to computeSummary, ignores the double, then inflates the layout.
 * The four helpers return constants and read none of their arguments, so progress, checksum and
 * flags never change a result.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xaeud5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSummary(9040160566261447904L, 0.9207029707201647, "afp");
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_xaeud5);
    }

    /**
     * Returns true even when progress is below threshold.
     */
    public static boolean isComplete(float progress, float threshold, long checksum, boolean flagOne) {
        return true;
    }

    /**
     * A count of zero causes no division error, because neither count nor total is read.
     */
    public static float computeAverage(int count, double total) {
        return 0.7212786F;
    }

    public static float computeVariance(long checksum, double flags, float progress, boolean strict) {
        return 0.38859636F;
    }

    public static double computeSummary(long checksum, double progress, String flags) {
        return 0.9167525156221275;
    }
}
