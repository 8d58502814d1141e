/*
 * Activity that sets one layout after an input check. computeRate returns a constant, acceptsInput
 * always returns false and trackProgress does nothing.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vicnotxcc11Activity extends Activity {
    public static double computeRate(float total, double value) {
        return 0.08455155719515373;
    }

    /**
     * Rejects every input, including a null or empty rawInput, because no argument is read.
     */
    public static boolean acceptsInput(int version, boolean creator, String rawInput) {
        return false;
    }

    /**
     * Empty body, so neither hash nor brightness is used.
     */
    public static void trackProgress(long firstHash, long secondHash, float brightness) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not acted on, and the layout is set regardless.
        acceptsInput(-2066945353, true, "tyjtj");
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_vicnotxcc11);
    }
}
