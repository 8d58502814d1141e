/*
 * Shows one screen from its layout resource and then calls a helper whose string result is
 * dropped; the other three helpers, including one empty method, go unused in this class.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Keqfxx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_keqfxx6);
        // Comes after setContentView but cannot affect the shown layout, since the helper reads
        // and writes no state.
        fillerLabel("qwkwvw", false, 0.42419403227402785, 0.34213573F);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static double fillerWeight() {
        return 0.4589073307219611;
    }

    public static String fillerText(String text, int number, float first, float second) {
        return "dppln";
    }

    public static String fillerLabel(String text, boolean flag, double amount, float value) {
        return "ijsyodr";
    }

    public static void fillerNoOp(long number, boolean flag) {}
}
