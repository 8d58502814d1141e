/*
 * Shows a single layout on creation; the static helpers either return constants that ignore their
 * inputs or, in the case of applyShift, return at once, and none of them read or write fields.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nsslgfve9Activity extends Activity {

    public static long getLatency(String label, double value, double offset, float weight) {
        return -7002802029954289952L;
    }

    public static int getBuild() {
        return 106909019;
    }

    /**
     * isExpired reports false for every timeout, flags value and ratio.
     */
    public static boolean isExpired(long timeout, int flags, float ratio) {
        return false;
    }

    public static long getTimeout(String label, String salt, boolean status, long priority) {
        return -3869412646359794080L;
    }

    public static void applyShift(long priority, float ratio, double threshold, boolean status) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_nsslgfve9);
        // applyShift keeps no state, so none of its four arguments reach the view.
        applyShift(-3217600695204183329L, 0.95747524F, 0.97506456970663, true);
    }
}
