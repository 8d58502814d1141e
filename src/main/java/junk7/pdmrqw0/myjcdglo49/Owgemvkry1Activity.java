/*
 * Before inflating its layout, onCreate calls isAvailable and discards the answer. isAvailable
 * yields true even when strict is false, and applyDiscount does nothing.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Owgemvkry1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(false);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_owgemvkry1);
    }

    public static boolean isAvailable(boolean strict) {
        return true;
    }

    /**
     * The body is empty, so no discount is applied or stored.
     */
    public static void applyDiscount(long seed, long index, double offset) {
    }
}
