/*
 * Inflates this activity's layout in onCreate after a call to computeWeight. All three static
 * helpers return constant literals whatever their arguments, so none of them changes what the
 * screen shows.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eifsbcfv0Activity extends Activity {

    public static float computeWeight(double value) {
        return 0.7664458F;
    }

    /**
     * Always reports false, so any expiry value counts as not expired.
     */
    public static boolean isExpired(long expiry) {
        return false;
    }

    public static float calculateMargin(String label, boolean enabled) {
        return 0.1334852F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.19667800060206087);
        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_eifsbcfv0);
    }
}
