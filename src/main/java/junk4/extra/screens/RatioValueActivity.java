/*
 * Only inflates a layout in onCreate; the two static accessors are not called here and return
 * fixed values.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_invxo4);
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double readRatioValue() {
        return 0.9624486047922619;
    }
    public static boolean isActiveState() {
        return true;
    }
}
