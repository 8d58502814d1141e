/*
 * Shows one screen from its own layout after calling checkWindow. The helpers hold no fields:
 * checkWindow and isStale return false for any input, and getBaseLimit returns the same negative
 * int on every call. resetState has an empty body, so none of these methods changes state.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ktqtye2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(0.38260704F, true, 1485398702004813998L, true);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_ktqtye2);
    }

    public static int getBaseLimit() {
        return -2074529;
    }

    public static boolean checkWindow(float userValue, boolean strictFlag, long offset, boolean lastFlag) {
        return false;
    }

    public static boolean isStale(boolean firstFlag, boolean secondFlag, long offset) {
        return false;
    }

    public static void resetState() {
    }
}
