/*
 * Shows one screen from its own layout after calling convertMetric and ignoring its result.
 * convertMetric returns the same double for any input, including NaN. flushBuffer and applyDelta
 * have empty bodies, so nothing is stored between calls.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mccxtgw10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertMetric(0.21476640451395335);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_mccxtgw10);
    }

    public static void flushBuffer(float ratio) {
    }

    public static double convertMetric(double userValue) {
        return 0.5834740432629159;
    }

    public static void applyDelta(double userValue) {
    }
}
