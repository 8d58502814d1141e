/*
 * Shows a screen by inflating its layout in onCreate after passing three local constants to
 * computeRatioValue, which returns a fixed double.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wufkuey11Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float amount = 0.9914013F;
        long timeout = -8921824871303743032L;
        boolean strict = true;
        computeRatioValue(amount, timeout, strict);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_wufkuey11);
    }

    /**
     * Has an empty body, so any count, whether negative, zero or positive, has no effect.
     */
    public static void applyReset(final int count) {
    }

    public static double computeRatioValue(final float scale, final long seed, final boolean enabled) {
        return 0.9181436502801686;
    }
}
