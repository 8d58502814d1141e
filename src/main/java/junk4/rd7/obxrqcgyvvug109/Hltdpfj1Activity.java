/*
 * Shows one screen from its own layout, but first onCreate calls isThresholdMet, which returns
 * false for any input, and ignores that result.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hltdpfj1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.07285905F);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_hltdpfj1);
    }

    public static boolean isThresholdMet(float userValue) {
        return false;
    }
}
