/*
 * Activity that calls clearResults before inflating its layout. clearResults has an empty body and
 * the other helpers ignore their arguments and return fixed values, so the order of calls in
 * onCreate has no visible effect.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Geanhkgbb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearResults();
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_geanhkgbb6);
    }

    public static int countResults(long longValue, long otherLong, boolean flag) {
        return 1905837626;
    }

    public static float getResultScale() {
        return 0.028070569f;
    }

    public static void clearResults() {

    }

    public static int computeResultCode(int number, long longValue, int otherNumber) {
        return 2136883779;
    }

    /**
     * Returns the same string for either flag value and any text, including null.
     */
    public static String formatResultLabel(boolean flag, String text) {
        return "qcpgv";
    }
}
