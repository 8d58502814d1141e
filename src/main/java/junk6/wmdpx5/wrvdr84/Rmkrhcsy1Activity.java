/*
 * Calls computeWeight, which returns the same constant for any tag, delta or flag, then displays a
 * fixed layout; nothing is stored between calls.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rmkrhcsy1Activity extends Activity {

    public static double computeWeight(String tag, String delta, boolean offset) {
        return 0.5094186944402693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight("syis", "hks", true);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_rmkrhcsy1);
    }
}
