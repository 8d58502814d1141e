/*
 * Inflates this screen's layout in onCreate after calling a total helper; both static helpers
 * return constants whatever they are passed.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Httklbsh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double limit = computeTotal(0.3538069F, 2704014895148100191L, 1102723313, "vgs");
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_httklbsh5);
    }

    /**
     * The divisor is never used, so zero causes no division error.
     */
    public static double computeTotal(float rate, long code, int divisor, String name) {
        return 0.7278995626414763;
    }

    public static int countLines(long mode) {
        return 560207164;
    }
}
