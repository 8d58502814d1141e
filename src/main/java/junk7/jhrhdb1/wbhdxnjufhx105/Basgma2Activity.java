/*
 * Shows a screen by inflating its layout once the base activity is created. Before that, onCreate
 * passes four local constants to computeLevel, which, like the other static helpers here, ignores
 * its arguments and returns a fixed literal.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Basgma2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals exist only to feed computeLevel, and it reads none of its parameters, so
        // changing them alters nothing.
        long seedBase = -2975240329676947793L;
        long anchor = 8181802457711934994L;
        String tag = "dtbtk";
        int salt = 1944403183;
        computeLevel(seedBase, anchor, tag, salt);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_basgma2);
    }

    public static float computeScaleFactor(final float scale, final boolean enabled, final float limit, final int count) {
        return 0.0023229122F;
    }

    public static double computeWeight() {
        return 0.11363462153749992;
    }

    public static float computeLevel(long seed, long offset, String label, int count) {
        return 0.87284863F;
    }

    public static double computeRatio(final long seed, final long offset, final float scale) {
        return 0.6203293788700475;
    }
}
