/*
 * Shows one screen from its layout resource and then calls one helper whose float result is
 * discarded; the remaining helpers are not called within this class.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uiotw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_uiotw5);
        // Coming after setContentView, this call leaves the layout unchanged because the helper
        // only returns a constant.
        fillerRatio("dma", 0.7456094832445991, 1561604712);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static void fillerNoOp(String text, float value, float otherValue) {}

    public static float fillerRatio(String text, double amount, int number) {
        return 0.8746751F;
    }

    public static double fillerWeight(double amount) {
        return 0.22430896376283227;
    }
}
