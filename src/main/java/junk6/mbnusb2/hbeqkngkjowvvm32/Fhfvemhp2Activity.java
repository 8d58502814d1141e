/*
 * Shows one screen from its layout resource, then calls a helper that returns a constant string,
 * which is discarded; the four other helpers keep no state and are not called in this class.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fhfvemhp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_fhfvemhp2);
        fillerText(1186259159486737627L, -8678962251315903881L, "xqgc");
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static String fillerText(long first, long second, String text) {
        return "stnv";
    }

    public static float fillerRatio() {
        return 0.58721894F;
    }

    /**
     * Empty body: calling it has no effect and returns nothing.
     */
    public static void fillerNoOp(String text, double amount, float value) {}

    public static boolean fillerFlag(double amount) {
        return true;
    }

    public static String fillerLabel(int number, long count, boolean flag, float value) {
        return "eiertqcv";
    }
}
