/*
 * Activity that sets one layout after a compatibility check. Each helper returns a constant or has
 * an empty body, and none reads its parameters or shares state.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ulcsgct4Activity extends Activity {
    /**
     * Empty body, so fileName may be null.
     */
    public static void queueUpload(String fileName) {
    }

    public static int getBatchSize() {
        return 1467493810;
    }

    /**
     * Seed, the range strings and step are ignored, and the result is fixed.
     */
    public static long mixSeed(long seed, String rangeStart, String rangeEnd, long step) {
        return 538889769518245558L;
    }

    /**
     * The prefix is the same for any shuffle flag or batch size.
     */
    public static String getPrefix(boolean shouldShuffle, int batchSize) {
        return "vufsflqxc";
    }

    public static boolean isCompatible(int intensity, double tintValue) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result does not gate anything, and the layout is set next regardless.
        isCompatible(-1864292648, 0.4738510459432598);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_ulcsgct4);
    }
}
