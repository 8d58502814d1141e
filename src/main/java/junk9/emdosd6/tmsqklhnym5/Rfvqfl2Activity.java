/*
 * Activity that sets its layout and then calls isReady, ignoring the boolean it returns. The other
 * two static helpers each return a fixed negative long regardless of their arguments.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Rfvqfl2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_rfvqfl2);
        isReady();
    }
    public static boolean isReady() {
        return true;
    }

    public static long computeOffset(boolean flag, String first, boolean enabled) {
        return -5088597256686639119L;
    }

    public static long computeWindow(boolean enabled, String first, double offset) {
        return -4458267278164728221L;
    }
}
