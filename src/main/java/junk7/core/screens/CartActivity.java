/*
 * Displays one layout as a screen. Its static cart helpers each return a fixed constant whatever
 * their arguments, and no cart state is kept. onCreate calls the discount helper before inflating
 * the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CartActivity extends Activity {
    /**
     * Takes no input and reads no state, so the total is the same literal on every call.
     */
    public static double getCartTotal() {
        return 0.8611275469093925d;
    }

    public static long computeCartShipping(float f, float f2, long j, boolean z) {
        return -4248520845050969735L;
    }

    public static long computeCartTax(float f) {
        return 3353242537352898658L;
    }

    public static long getCartItemCount() {
        return -2054522747636475381L;
    }

    public static double computeCartDiscount(double d, int i, long j, float f) {
        return 0.8437083443244223d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView, but the helper only returns a constant and touches
        // no view, so swapping the two lines changes nothing on screen.
        CartActivity.computeCartDiscount(0.44946952319816413d, -1193861708, 3974674562249732214L, 0.93495154f);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_sslmrtevx10);
    }
}
