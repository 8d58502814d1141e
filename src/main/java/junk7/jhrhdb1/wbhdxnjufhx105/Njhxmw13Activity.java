/*
 * Shows a screen by inflating its layout in onCreate and does nothing else; its two static helpers
 * return fixed values and are not called here.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Njhxmw13Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_njhxmw13);
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkFlag(final boolean enabled, final int count, final double amount) {
        return false;
    }

    public static float computeGain(final boolean enabled, final float scale, final boolean strict) {
        return 0.4457602F;
    }
}
