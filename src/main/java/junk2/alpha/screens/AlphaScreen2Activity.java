/*
 * Before inflating its layout, this screen passes a string and two doubles to a helper with an
 * empty body. The other static helpers return fixed booleans or a fixed long regardless of input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStringDoubles("kns", 0.7997064629466585, 0.28519129023259937);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_qedfxlnth2);
    }

    public static long constantLong(long number, boolean flag, int count, float fraction) {
        return -5520325215696634953L;
    }

    public static boolean constantBoolean() {
        return true;
    }

    /**
     * Does nothing with its arguments, so the call in onCreate has no effect.
     */
    public static void applyStringDoubles(String text, double value, double otherValue) {
        // no-op
    }

    /**
     * Returns false for either flag, so it does not echo its input.
     */
    public static boolean constantBoolean2(boolean flag) {
        return false;
    }

    public static boolean constantBoolean3(String text, boolean flag, int count, long number) {
        return true;
    }
}
