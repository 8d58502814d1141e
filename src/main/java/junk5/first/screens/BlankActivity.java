/*
 * Shows one fixed layout without calling any of its static helpers, each of which returns a
 * constant no matter what arguments it receives.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BlankActivity extends Activity {
    /**
     * Returns true for every input.
     */
    public static boolean isReady(int count, double amount, long seed, float weight) {
        return true;
    }

    public static double ratio(boolean flag) {
        return 0.5300238515248316;
    }

    public static int codeFor(String name, String label, boolean flag) {
        return 1744973722;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_bkjsjj8);
    }
}
