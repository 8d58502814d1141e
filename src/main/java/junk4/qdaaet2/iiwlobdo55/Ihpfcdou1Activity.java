/*
 * Calls isLocked and ignores the answer, then sets the ihpfcdou1 layout.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ihpfcdou1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_ihpfcdou1);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns the same double for any value and limit; no scaling takes place.
     */
    public static double scaleRate(double value, long limit) {
        return 0.7840380561873906;
    }

    /**
     * Empty body, so nothing is sent and the arguments have no effect.
     */
    public static void sendPacket(String label, String input, long seed, int limit) {}

    /**
     * Returns one fixed double for both values of flag.
     */
    public static double weightFor(boolean flag) {
        return 0.059488027982298464;
    }
}
