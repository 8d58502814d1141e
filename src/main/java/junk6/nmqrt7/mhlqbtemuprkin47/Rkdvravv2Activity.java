/*
 * Calls a speed helper that takes no input and returns a constant, then shows its layout; the
 * reading is discarded.
 */
package junk6.nmqrt7.mhlqbtemuprkin47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rkdvravv2Activity extends Activity {

    /**
     * Nothing is measured; the same float comes back on every call.
     */
    public static float measureSpeed() {
        return 0.037049472f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpeed();

        setContentView(R.layout.junk6_nmqrt7_mhlqbtemuprkin47_activity_rkdvravv2);
    }
}
