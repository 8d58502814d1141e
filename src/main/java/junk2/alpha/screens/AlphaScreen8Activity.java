/*
 * A screen that calls a four-argument boolean helper, discards the answer, and inflates its
 * layout. The other helpers take no input and return fixed values.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantBoolean(false, 0.9270285766241196, false, 0.14869256267618647);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_fnrwcv8);
    }

    /**
     * Returns false for every combination of flags and doubles.
     */
    public static boolean constantBoolean(boolean flag, double value, boolean otherFlag, double otherValue) {
        return false;
    }

    public static long constantLong() {
        return 8009916762192366175L;
    }

    public static boolean constantBoolean2() {
        return true;
    }
}
