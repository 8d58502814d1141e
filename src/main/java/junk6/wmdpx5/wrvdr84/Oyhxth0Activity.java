/*
 * Sets a fixed layout when created and then calls countSteps; both static helpers return constants
 * for any input and keep no state between calls.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oyhxth0Activity extends Activity {

    public static long estimateTime(double stamp, double weight) {
        return -8071558961554851655L;
    }

    public static int countSteps(long enabled, double context, long total, boolean delta) {
        return -76523123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_oyhxth0);

        // No side effects, so its position relative to setContentView does not matter.
        countSteps(7360154565677883638L, 0.47120359295973446, -893801350320217821L, false);
    }
}
