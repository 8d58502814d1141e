/*
 * Presents one layout as an item screen with three static helpers returning fixed constants.
 * onCreate calls the discount helper before inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ItemActivity extends Activity {
    public static float computeItemPrice(double d, boolean z) {
        return 0.4017635f;
    }

    public static double computeItemDiscount(double d, boolean z, boolean z2) {
        return 0.9888132512496288d;
    }

    /**
     * Both long arguments are ignored, so even overflowing or negative stock inputs yield the same
     * negative long.
     */
    public static long computeItemStock(long j, boolean z, boolean z2, long j2) {
        return -2366923639599217954L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemActivity.computeItemDiscount(0.43687558014851713d, true, true);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_rvxhxoag3);
    }
}
