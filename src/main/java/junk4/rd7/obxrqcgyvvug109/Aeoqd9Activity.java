/*
 * Shows one screen from its own layout, but first onCreate calls sumOffset. Every static helper
 * here ignores its arguments, keeps no state and returns a fixed value, so the order of calls
 * never matters.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aeoqd9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, and sumOffset reads none of its arguments, so this line
        // changes nothing on screen.
        sumOffset(true, false, 0.81439877F, -387063671);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_aeoqd9);
    }

    public static double scaleFactor(double userValue, boolean stabilizeFlag, boolean debuggableFlag) {
        return 0.09069545086961528;
    }

    public static int readCounter() {
        return -1610169193;
    }

    public static int countMatches(boolean boolParam, String inputString) {
        return -1542949956;
    }

    public static boolean isReady() {
        return false;
    }

    public static int sumOffset(boolean firstFlag, boolean secondFlag, float userValue, int refId) {
        return 1585648931;
    }
}
