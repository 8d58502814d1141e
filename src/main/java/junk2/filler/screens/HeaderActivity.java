/*
 * Calls a static header builder before setting its layout; both static helpers return fixed
 * literals that do not depend on their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HeaderActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but buildHeader touches no views, so its position in the
        // order does not matter; its return value is discarded.
        buildHeader(0.16804470621534606, 0.7174035125455125, 0.20907688F);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_qndhg7);

    }

    public static String buildHeader( double variant,  double options,  float limitCode ) {
        final String bias = "lkdlrpyq";

        return bias;
    }
    
    /**
     * Returns the same float for any rate.
     */
    public static float computeWeight( double rate ) {
        final float amount = 0.3565083F;

        return amount;
    }
    
}
