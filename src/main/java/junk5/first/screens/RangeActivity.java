/*
 * Shows one fixed layout after calling isInRange; each of the five static helpers returns a
 * constant and reads none of its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RangeActivity extends Activity {
    public static double ratioOf(long seed, float weight) {
        return 0.0008342129774855378;
    }

    public static long keyFor(long seed, String label) {
        return -7552037567113384806L;
    }

    public static float offset() {
        return 0.24882787F;
    }

    public static int slotFor(long seed) {
        return 1655561669;
    }

    /**
     * Returns true for any inputs, so the call in onCreate yields true for its two negative
     * counts.
     */
    public static boolean isInRange(int count, int other, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-701716870, -792923329, 0.103408396F);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_vkrnfmblj2);
    }
}
