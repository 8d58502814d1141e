/*
 * Activity that inflates one layout in onCreate; each of its static helpers ignores its arguments,
 * returning a fixed value or, for prepare, doing nothing.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cdguvrjj11Activity extends Activity {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static String describeValue(double value) {
        return "tojrqvwjvt";
    }

    public static float scaleFactor(int base, float ratio, int step) {
        return 0.5413094F;
    }

    public static int computeOffset(float ratio, long stamp, double value, int index) {
        return 1650590124;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but reads and writes no state, so moving or removing it
        // leaves the shown layout unchanged.
        computeOffset(0.04357618F, 4260568296864278381L, 0.07507030788688751, -329345761);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_cdguvrjj11);
    }
}
