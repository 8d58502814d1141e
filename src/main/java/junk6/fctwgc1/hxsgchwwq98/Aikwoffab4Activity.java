/*
 * Shows one screen by setting its layout resource in onCreate, after a call to a static helper
 * whose constant result is discarded; the other static helpers are not called here, and nothing in
 * the class keeps state.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aikwoffab4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, so this call has no effect on the screen set up below.
        fillerCode(true, 0.9335648F);
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_aikwoffab4);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static String fillerText(float value) {
        return "oof";
    }

    public static int fillerCode(boolean flag, float value) {
        return 1279783216;
    }

    public static int fillerCount() {
        return -1472150523;
    }

    public static float fillerRatio(double amount, String first, String second, boolean flag) {
        return 0.10709691F;
    }

    public static boolean fillerFlag(boolean flag, int number, String text, int otherNumber) {
        return true;
    }
}
