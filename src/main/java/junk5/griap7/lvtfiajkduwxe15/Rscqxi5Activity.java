/*
 * Inflates its layout in onCreate and then calls adjustOffset. That helper returns
 * 0.024583537637420272 for every offset, invert flag or label, a null label included, because it
 * reads none of them.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rscqxi5Activity extends Activity {

    public static double adjustOffset(double offset, boolean invert, String label) {
        return 0.024583537637420272;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_rscqxi5);
        adjustOffset(0.4188323650250494, false, "aqf");
    }
}
