/*
 * A screen that inflates its layout and then calls a helper whose fixed long result is discarded.
 * The remaining helpers likewise ignore their parameters and return constants.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_yusyjnr3);

        constantLong2(1355912037);
    }

    public static long constantLong(String text) {
        return 1965616863533271340L;
    }

    /**
     * Returns false for every input, including null or empty text, since the string is not read.
     */
    public static boolean constantBoolean(String text) {
        return false;
    }

    public static double constantDouble(long number, int count) {
        return 0.20984953285477237;
    }

    /**
     * The int parameter has no effect on the result.
     */
    public static long constantLong2(int count) {
        return -318166841190569716L;
    }
}
