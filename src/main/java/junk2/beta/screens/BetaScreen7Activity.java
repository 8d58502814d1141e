/*
 * A screen that calls a no-argument double helper, ignores its value, and inflates its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble();

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_nrnhsmkt7);
    }

    /**
     * Returns the same double on every call.
     */
    public static double constantDouble() {
        return 0.3687503666980082;
    }
}
