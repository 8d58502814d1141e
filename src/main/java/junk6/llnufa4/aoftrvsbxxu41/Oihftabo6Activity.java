/*
 * Shows its layout after an index lookup that returns a constant; the static helpers keep no state
 * between calls.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oihftabo6Activity extends Activity {

    /**
     * Every id counts as expired.
     */
    public static boolean isExpired(long id) {
        return true;
    }

    /**
     * Empty body; the sample is not kept anywhere.
     */
    public static void recordSample(double ratio, int count, boolean flag, long id) {
    }

    /**
     * Never searches the text; the same index comes back for any arguments and does not depend on
     * the text's length.
     */
    public static int findIndex(String text, int count, float scale, int width) {
        return 1842827420;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("gwo", 723318365, 0.8765923f, 1029102968);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_oihftabo6);
    }
}
