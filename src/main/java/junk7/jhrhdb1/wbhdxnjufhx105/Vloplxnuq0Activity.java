/*
 * Shows a screen by inflating its layout in onCreate, then passes three local constants to
 * computeWeightFactor.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vloplxnuq0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call here; since computeWeightFactor touches no
        // views or state, the order does not affect what is shown.
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_vloplxnuq0);
        double ratio = 0.9782532282814096;
        long seed = -3997040349716262146L;
        int stage = -1607969351;
        computeWeightFactor(ratio, seed, stage);
    }

    public static float computeWeightFactor(final double amount, final long seed, final int count) {
        return 0.2571913F;
    }
}
