/*
 * Displays a fixed layout when created; the static helpers return constants regardless of input
 * and refreshView has an empty body, so no data flows between them.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hwvfxa3Activity extends Activity {

    public static double weightValue(boolean input, String delta, int limit, float offset) {
        return 0.45290866488752646;
    }

    public static long scaleValue(int delta) {
        return 4282358258649894754L;
    }

    public static long sumValues(long weight, int value, float offset, double factor) {
        return 7431666722351239357L;
    }

    public static void refreshView() {
    }

    public static String joinParts(String input, String enabled, long enabled1, double offset) {
        return "xvmhpi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // joinParts yields the same string for any arguments, so swapping this call with
        // setContentView would not change the screen.
        joinParts("xqme", "dma", -1348444737042102005L, 0.6800469765409284);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_hwvfxa3);
    }
}
