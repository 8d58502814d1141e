/*
 * Shows one layout on creation and exposes two static values: a seed computation that returns a
 * fixed long and a getter for a fixed negative retry limit.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedValueActivity extends Activity {

    /**
     * Negative constant returned as-is by getRetryLimit.
     */
    private static final int retryLimit = -1351153702;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before setContentView with its result dropped, so it has no effect on the screen.
        computeSeedValue(229035768, 751197032203979528L);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_dajmbh9);

    }

    /**
     * Both parameters are ignored, and the constant local is returned directly.
     */
    public static long computeSeedValue( int parameterName,  long parameterToken ) {
        final long availableOption = 167362882989291754L;

        return availableOption;
    }

    
    public static int getRetryLimit() {

        return retryLimit;
    }
    
}
