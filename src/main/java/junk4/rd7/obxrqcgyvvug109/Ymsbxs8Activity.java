/*
 * Shows one screen from its own layout after calling computeDeadline with literal arguments and
 * ignoring the long it returns. Each of the four helpers returns one fixed value whatever it is
 * passed: isEligible is always false, computeDeadline gives a negative long, and projectValue and
 * sampleWeight give fixed fractions. None of them reads a clock or any field.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ymsbxs8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(-373075876, 0.47848684F, true, 0.7209759218557628);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_ymsbxs8);
    }

    public static double projectValue(long fileId, float factor, boolean flag, String inputString) {
        return 0.6447726855254119;
    }

    public static boolean isEligible(int userId, long offset, boolean boolParam, String inputString) {
        return false;
    }

    public static float sampleWeight(String userValue, long guestID, float weight, String inputString) {
        return 0.3862614F;
    }

    public static long computeDeadline(int itemCount, float ratio, boolean strictFlag, double userValue) {
        return -7946820063789850476L;
    }
}
