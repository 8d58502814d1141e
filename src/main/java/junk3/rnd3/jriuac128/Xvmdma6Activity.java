/*
 * Calls priorityLevel and inflates its layout; both static helpers return constants.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xvmdma6Activity extends Activity {

    /**
     * priorityLevel(true, 1.0) and priorityLevel(false, 0.0) both give -2141872617.
     */
    public static int priorityLevel(boolean flag, double ratio) { return -2141872617; }
    /**
     * Reads no data and always returns -1400943259076534923L.
     */
    public static long checksum() { return -1400943259076534923L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityLevel(false, 0.43260366444867804);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_xvmdma6);
    }
}
