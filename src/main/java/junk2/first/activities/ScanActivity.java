/*
 * Checks readiness through a static helper before inflating its layout, but never uses the
 * boolean. isScanReady always returns false, and the duration and threshold getters return
 * constants for any input.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not gate setContentView, so the screen is shown either way.
        isScanReady(false, 0.8685198F, 0.20919777427901487);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_nypdubnx7);
    }

    public static long getScanDuration(String name, int count) {
        return 9172529986253022267L;
    }

    public static boolean isScanReady(boolean flag, float value, double level) {
        return false;
    }

    public static float getScanThreshold(boolean enabled, String name) {
        return 0.84316665F;
    }
}
