/*
 * Inflates its layout, then calls applyTint, which returns a fixed float and changes nothing.
 */
package junk3.qiamhv5.pccxbkult69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swvovpa0Activity extends Activity {

    public static float applyTint(double ratio, long stamp, String text) { return 0.117866814f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qiamhv5_pccxbkult69_activity_swvovpa0);
        // Runs after setContentView but touches no views; the result is 0.117866814f for any
        // input.
        applyTint(0.06273367209023284, 8429658839658147434L, "caiubogo");
    }
}
