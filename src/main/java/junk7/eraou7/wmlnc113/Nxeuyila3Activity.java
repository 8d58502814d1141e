/*
 * Displays its layout after calling isActive with literal arguments and ignoring the result. The
 * helpers return constants, except clearQueue, which does nothing.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nxeuyila3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(true, 0.3651774F);

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_nxeuyila3);
    }
    public static int readLimit() {
        return 1103296077;
    }

    /**
     * marker is neither shifted nor read, and every call returns the same negative long.
     */
    public static long shiftValue(long marker) {
        return -6267967688286996323L;
    }

    public static void clearQueue() {
    }

    public static boolean isActive(boolean state, float flags) {
        return true;
    }
}
