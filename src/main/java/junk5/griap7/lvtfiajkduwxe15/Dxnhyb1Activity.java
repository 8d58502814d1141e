/*
 * Shows one screen: onCreate runs the framework setup, calls a static helper, then inflates this
 * activity's layout. Each static method returns a fixed literal and reads no arguments or state.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dxnhyb1Activity extends Activity {

    /**
     * Returns 0.052596807F for any arguments and has no side effects.
     */
    public static float scaleFactor(float factor, long timeout, String label, long seed) {
        return 0.052596807F;
    }

    public static String getThemeName() {
        return "uilpixc";
    }

    public static double getDefaultOpacity() {
        return 0.2705655673521845;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(0.15740377F, 1141731647965584210L, "leltusl", 7638700886985030100L);
        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_dxnhyb1);
    }
}
