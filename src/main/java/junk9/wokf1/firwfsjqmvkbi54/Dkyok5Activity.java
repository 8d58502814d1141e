/*
 * Activity that calls readRatio, discards its result and then inflates its layout.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dkyok5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(0.16913623f);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_dkyok5);
    }

    /**
     * Returns a constant; the amount is not read.
     */
    public static double readRatio(float amount) {
        return 0.6444369020017564;
    }
}
