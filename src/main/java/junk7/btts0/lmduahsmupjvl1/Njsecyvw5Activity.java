/*
 * Shows one layout when created, after first calling prepareState, which has an empty body. The
 * other static methods return constants and take no account of their inputs.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Njsecyvw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState();

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_njsecyvw5);

    }
    /**
     * The result does not depend on offset or fallback: every call yields the same negative long.
     */
    public static long computeChecksum(long offset, int fallback) {
        return -219588177308183707L;
    }

    public static String readLabel() {
        return "hkuesjbid";
    }

    public static long computeDelay(float ceiling, int history, float rate, double level) {
        return 1524215834157848371L;
    }

    public static void prepareState() {
    }
}
