/*
 * Shows one screen by setting its layout resource in onCreate and does nothing else there; the
 * static helpers keep no state and are not called from onCreate.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dqnwmh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_dqnwmh3);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static String fillerText(double amount, long number) {
        // Returns the same string on every call, so the result carries no information about the
        // amount or number passed in.
        return "fbnajswtm";
    }

    public static long fillerSeed(float value, double amount, int number) {
        return 534704108954271416L;
    }

    public static boolean fillerFlag(float value, int number) {
        return true;
    }

    public static float fillerRatio(float value) {
        return 0.82455736F;
    }
}
