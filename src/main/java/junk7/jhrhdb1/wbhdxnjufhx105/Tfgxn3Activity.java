/*
 * Shows a screen by inflating its layout in onCreate after calling computeRate(true); the three
 * static helpers each return a literal and read none of their parameters.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfgxn3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_tfgxn3);
    }

    public static int computeMode(final float scale, final boolean enabled, final long seed, final double amount) {
        return -1057069399;
    }

    public static long computeStamp(final boolean enabled, final float scale, final double amount, final float limit) {
        return 2380413431345798015L;
    }

    /**
     * Gives the same double whether enabled is true or false.
     */
    public static double computeRate(final boolean enabled) {
        return 0.16213038790443568;
    }
}
