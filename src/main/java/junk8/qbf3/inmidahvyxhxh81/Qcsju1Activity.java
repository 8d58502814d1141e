/*
 * Inflates its own layout when created, after one call to computeAngle; all three static helpers
 * return fixed values regardless of their arguments.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Qcsju1Activity extends Activity {

    public static double computeRate(String offset, long rate, int seed, float delay) {
        return 0.556_746_931_037_368_3;
    }

    public static double computeAngle(float opacity) {
        return 0.093_023_722_430_126_13;
    }

    /**
     * Returns false for every angle, NaN and infinities included.
     */
    public static boolean isAligned(float angle) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no side effects, so it may sit before or after setContentView.
        computeAngle(0.456_584_1f);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_qcsju1);
    }
}
