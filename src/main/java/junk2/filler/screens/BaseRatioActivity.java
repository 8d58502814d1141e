/*
 * Displays one layout on creation and exposes a fixed ratio through a static getter, which
 * onCreate calls before inflating the view.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BaseRatioActivity extends Activity {

    private static final double weightValue = 0.13183100325974262;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call has no effect on the screen that follows.
        getBaseRatio();

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_xkmnjgha0);

    }

    
    /**
     * Returns the constant field unchanged.
     */
    public static double getBaseRatio() {

        return weightValue;
    }
    
}
