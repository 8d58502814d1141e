/*
 * Shows one screen from its layout resource; before that, onCreate calls one helper with literal
 * arguments and drops its long result, while the other two helpers go unused here.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sxbjhyql1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerSeed("vplufbproi", false, 7396058808583903277L);
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_sxbjhyql1);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static long fillerSeed(String text, boolean flag, long number) {
        return -1212437795049224642L;
    }

    /**
     * Empty body, so any call returns at once with no effect.
     */
    public static void fillerNoOp(int number) {}

    public static double fillerWeight() {
        return 0.014052819845103537;
    }
}
