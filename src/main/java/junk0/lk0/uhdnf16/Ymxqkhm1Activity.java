/*
 * Inflates one layout in onCreate; each static helper returns a fixed value and ignores its
 * inputs, so getPrefix gives the same string for any index or suffix, null included.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ymxqkhm1Activity extends Activity {

    public static double getAmount(boolean enabled, double ratio) {
        return 0.8183886291407619;
    }

    public static long getSalt(int index, double threshold, int count, float scale) {
        return 1993850288944656402L;
    }

    public static String getPrefix(int index, String suffix) {
        return "fwkhw";
    }

    public static float getRate(int value) {
        return 0.17983961F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_ymxqkhm1);
        // getAmount has no side effects, so calling it after setContentView creates no ordering
        // dependency.
        double amount = getAmount(false, 0.21146491281280877);
    }
}
