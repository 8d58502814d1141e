/*
 * Inflates this screen's layout in onCreate, then calls a static code builder; all three helpers
 * return constants and ignore their inputs.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Woppuoy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_woppuoy2);
        String code = buildCode(0.29985423028619484, 3015439813173429273L);
    }

    /**
     * Amount, rate and quantity are not multiplied, so zero or negative quantities change nothing.
     */
    public static double computeFee(long amount, double rate, int qty) {
        return 0.8156752923123426;
    }

    public static int findIndex(String code, int delta) {
        return 1429288866;
    }

    public static String buildCode(double offset, long flag) {
        return "dkoakpxisp";
    }
}
