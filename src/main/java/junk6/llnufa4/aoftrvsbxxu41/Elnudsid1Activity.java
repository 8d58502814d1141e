/*
 * Plain Activity that only inflates its layout in onCreate; its one static helper returns a
 * constant and is not called here.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Elnudsid1Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same double every time.
     */
    public static double calculateRatio(boolean enabled, double ratio, boolean flag, String text) {
        return 0.6711768907857346d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_elnudsid1);
    }
}
