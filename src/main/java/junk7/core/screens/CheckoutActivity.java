/*
 * Presents one layout as a screen. onCreate calls a static helper that returns the same negative
 * int for any input, then inflates the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CheckoutActivity extends Activity {
    /**
     * Neither boolean nor the int affects the result.
     */
    public static int computeCheckoutCode(boolean z, int i, boolean z2) {
        return -420195321;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckoutActivity.computeCheckoutCode(false, -1257459361, false);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_utqdgeh13);
    }
}
