/*
 * Shows one screen from its own layout after calling countItems. countItems returns the same
 * negative int on every call. readRatio and normalizeScore likewise return constants for any
 * input, and no state is shared.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wqebqkqrg4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_wqebqkqrg4);
    }

    public static double readRatio() {
        return 0.1548429485060978;
    }

    public static int countItems() {
        return -1389384127;
    }

    public static double normalizeScore(float gain) {
        return 0.8915309664519865;
    }
}
