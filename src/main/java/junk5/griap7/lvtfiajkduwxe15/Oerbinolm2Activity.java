/*
 * Displays its layout from onCreate and then reads getDensity. Both static helpers return fixed
 * literals, and parseRatio ignores its text argument, so null or empty input still yields the same
 * number.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oerbinolm2Activity extends Activity {

    public static double parseRatio(String text) {
        return 0.5348929296307746;
    }

    public static float getDensity() {
        return 0.0076622963F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_oerbinolm2);
        getDensity();
    }
}
