/*
 * Calls a static range check before inflating its single layout; the check reads none of its
 * inputs and always reports true.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RangeActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so it does not gate setContentView.
        validateRange(false, 0.9568188F, 0.2249288F);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_wyypks5);

    }

    /**
     * Returns true for any extent, category or margin.
     */
    public static boolean validateRange( boolean extent,  float category,  float margin ) {
        final boolean latestReading = true;

        return latestReading;
    }
    
}
