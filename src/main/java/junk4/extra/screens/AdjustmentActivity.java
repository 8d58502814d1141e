/*
 * Shows a single screen: onCreate runs the static helper applyAdjustment, whose body is empty, and
 * then inflates the layout resource. The other static helpers return fixed constants and ignore
 * their arguments.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AdjustmentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyAdjustment does nothing with its arguments, so running it before setContentView has
        // no effect on the views.
        applyAdjustment(false, 0.7530914943273569, 640663169586193420L, 0.24924505f);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_jbjxpgsh2);
    }
    public static void applyAdjustment(boolean enabled, double severity, long seed, float threshold) {
    }
    public static float computeScoreRate(long value, boolean error, String message, long expires) {
        return 0.98672783f;
    }
    public static double calculateFactor(int count) {
        return 0.3160693067850546;
    }
}
