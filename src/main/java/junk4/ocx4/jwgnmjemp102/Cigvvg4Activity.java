/*
 * Shows one screen: onCreate passes saved state to the base Activity, calls measureRatio and drops
 * its result, then inflates the layout.
 */
package junk4.ocx4.jwgnmjemp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cigvvg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio((float) 0.7092724, 5757554194897515835L);
        setContentView(R.layout.junk4_ocx4_jwgnmjemp102_activity_cigvvg4);
    }

    /**
     * Returns one fixed value whatever arguments it gets.
     */
    public static double measureRatio(float scale, long salt) {
        return 0.5833626419126026;
    }
}
