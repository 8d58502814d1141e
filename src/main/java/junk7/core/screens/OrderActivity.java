/*
 * Displays one layout as an order screen. Four static helpers return fixed values regardless of
 * their arguments. onCreate inflates the layout first and then calls the fee helper.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OrderActivity extends Activity {
    /**
     * Every amount maps to the same string literal, so different inputs cannot be told apart by
     * the result.
     */
    public static String formatOrderId(double d) {
        return "hrmfqvcj";
    }

    public static long computeOrderDelay(long j, String str, boolean z) {
        return 959036956982734729L;
    }

    public static long getOrderNumber() {
        return 642680883368074230L;
    }

    public static int computeOrderFee(double d, boolean z, double d2, long j) {
        return 1842647799;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_xeexn8);
        // Runs after setContentView; the helper ignores all four arguments and returns a fixed
        // int.
        OrderActivity.computeOrderFee(0.6077151228490988d, false, 0.5487413859823457d, 4244276395587376506L);
    }
}
