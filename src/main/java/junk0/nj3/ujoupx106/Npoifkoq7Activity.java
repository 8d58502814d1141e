/*
 * Inflates one layout in onCreate; notifyUser returns immediately, and the other static helpers
 * return constants regardless of flags, priority or label.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Npoifkoq7Activity extends Activity {

    public static void notifyUser(String label, boolean value) {
        return;
    }

    public static String getNote() {
        return "wvkylhn";
    }

    public static long getHandle(int flags, int priority) {
        return -1885885744126154184L;
    }

    public static double getBias(long priority, String label) {
        return 0.2140831344430223;
    }

    public static long getSerial() {
        return -7429451249207458538L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHandle yields the same negative long for any flags and priority, so these two ints
        // only satisfy the signature.
        long handle = getHandle(-140148449, 1904027897);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_npoifkoq7);
    }
}
