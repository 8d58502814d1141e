/*
 * Activity that only sets its layout; its three static helpers return constants and onCreate calls
 * none of them.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipqvquwlo5Activity extends Activity {

    /**
     * The ratio and the from and to unit names are not read, so the result never depends on them.
     */
    public static float convertUnits(double ratio, String from, String to) {
        return 0.21163672f;
    }

    /**
     * Fixed value, not taken from the display.
     */
    public static float getDensity() {
        return 0.61352545f;
    }

    /**
     * Always true; no connectivity is checked.
     */
    public static boolean isOnline() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_ipqvquwlo5);
    }
}
