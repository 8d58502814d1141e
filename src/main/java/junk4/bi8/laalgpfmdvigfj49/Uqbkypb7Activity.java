/*
 * Activity that sets its layout and then records a sample. normalizeLevel and pickMode return
 * constants, while emitBeacon and recordSample have empty bodies.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uqbkypb7Activity extends Activity {
    /**
     * Returns the same double for any level, so inputs are not mapped into a range.
     */
    public static double normalizeLevel(double level) {
        return 0.09902149786558168;
    }

    public static void emitBeacon(int level, long requestId, int userId) {
    }

    public static void recordSample(double sample, int windowSize, String tag, double weight) {
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static int pickMode(boolean creator, double baseValue, long totalMentions, boolean version) {
        return -351971065;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_uqbkypb7);
        // This call comes after setContentView, and the empty body means a negative windowSize
        // raises no error.
        recordSample(0.32076413452715813, -1695496224, "hfnwmayekl", 0.9508691388930199);
    }
}
