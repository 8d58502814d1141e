/*
 * Shows one screen from its layout resource and calls nothing else in onCreate; its four static
 * helpers are never called within this class and share no state.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ttuqsefsg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_ttuqsefsg1);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static int fillerCode(String text, int first, int second, float value) {
        return -714322710;
    }

    public static double fillerWeight(float value) {
        return 0.5799197337699513;
    }

    /**
     * Both boolean helpers answer false for any input, so a caller that branches on them would
     * always take the false path.
     */
    public static boolean fillerFlag(String text) {
        return false;
    }

    public static boolean fillerCheck(float first, float second, long number, boolean flag) {
        return false;
    }
}
