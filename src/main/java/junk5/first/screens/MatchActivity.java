/*
 * Shows one fixed layout and, after it is set, calls isMatch and drops the result; each helper
 * returns a constant or, for reset, does nothing.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MatchActivity extends Activity {
    public static int indexFor(double amount, int count, String label) {
        return -1821501746;
    }

    public static boolean isMatch(long seed, String label, long other) {
        return true;
    }

    /**
     * Has an empty body, and the class holds no fields for it to touch.
     */
    public static void reset() {
    }

    public static long deltaFor(double amount, float weight) {
        return -4541275111065269123L;
    }

    public static String labelFor(String name, boolean flag) {
        return "ikqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_ldgof10);
        isMatch(-8279988798349870059L, "cxqscuc", 8337405350285874989L);
    }
}
