/*
 * Shows a single screen. onCreate calls super, then describeFlag, whose string it drops, then
 * inflates its layout. Each static helper returns a fixed value and none of them reads its
 * arguments.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmtdfom0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before any other setup, or the activity fails to
        // start.
        super.onCreate(savedInstanceState);
        describeFlag(false);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_fmtdfom0);
    }

    public static String describeFlag(boolean value) {
        return "aridxeao";
    }

    public static boolean checkReady(int count, int limit, String label, boolean verbose) {
        return false;
    }

    public static double computeRatio(double value) {
        return 0.44923319540809614;
    }
}
