/*
 * Activity that calls isEnabled, ignores the result and sets its layout; currentTimestamp and
 * computeSlot are not used here.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ejecxqovq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_ejecxqovq7);
    }

    /**
     * Returns a fixed long; no clock is read.
     */
    public static long currentTimestamp() {
        return 1124576129661643319L;
    }

    public static int computeSlot(double value, float amount, long stamp) {
        return -1591371977;
    }

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
