/*
 * Creates a screen that calls a static helper and then sets one layout; each static method returns
 * a constant and reads no arguments, so nothing depends on call order.
 */
package junk0.filler.second;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(false, "uynvhgmsj", "apwqfrgpga", -6700208297745616068L);
        setContentView(R.layout.junk0_vs4_cloipbivng26_activity_cxdper1);
    }

    public static double computeMean() {
        return 0.6401051932885158;
    }

    /**
     * Returns the same negative int for any factor, token, offset and lower.
     */
    public static int computeTotal(long factor, long token, double offset, int lower) {
        return -1293767441;
    }

    public static float computeMargin(boolean enabled, String offset, String threshold, long span) {
        return 0.07656151F;
    }
}
