/*
 * Activity that calls derivePeriod, which returns one negative long regardless of its counts or
 * flag, and then inflates its layout; the period is not kept.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wtwnruei10Activity extends Activity {
    public static long derivePeriod(int firstCount, boolean enabled, int secondCount) {
        return -8460038602350628908L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        derivePeriod(97475471, false, -1773822851);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_wtwnruei10);
    }
}
