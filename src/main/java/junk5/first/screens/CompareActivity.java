/*
 * Shows one fixed layout; each static helper returns a constant that ignores its arguments, and
 * onCreate calls isLarger first.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CompareActivity extends Activity {
    public static boolean isPositive(float weight) {
        return false;
    }

    public static double weightOf(int count, int other, double amount, int index) {
        return 0.2938619316014398;
    }

    /**
     * Returns false for any pair, for example count 5 and other 3.
     */
    public static boolean isLarger(int count, int other) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLarger(-1425948304, 1492029035);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_upwhp1);
    }
}
