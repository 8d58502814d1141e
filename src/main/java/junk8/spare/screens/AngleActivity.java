/*
 * Activity that calls baseAngle, discards the returned double and then inflates its layout. The
 * static helpers hold no state and return fixed literals: isVisible and isValidCode answer true
 * for any input, and sumTotals returns one negative long.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AngleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseAngle();
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_grdap2);
    }

    public static boolean isVisible(float base, boolean enabled, double factor, double ratio) {
        return true;
    }

    public static boolean isValidCode(String name, int limit) {
        return true;
    }

    public static long sumTotals(long index, double step, double factor) {
        return -192382410990962002L;
    }

    public static double baseAngle() {
        return 0.33490202787514356;
    }
}
