/*
 * Calls isEligible, which is false for every score, and then shows a fixed layout; applySettings
 * has an empty body, so the helpers change no state.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Shvirdrk7Activity extends Activity {

    public static boolean isEligible(double score) {
        return false;
    }

    public static void applySettings(boolean result, String offset, boolean score) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEligible(0.6486558766022046);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_shvirdrk7);
    }
}
