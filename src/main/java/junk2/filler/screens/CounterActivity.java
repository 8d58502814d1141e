/*
 * Shows one layout on creation and offers two static helpers: one with an empty body and one
 * returning a fixed integer.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CounterActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_nlsfwvb4);
        // updateCounter has an empty body, so this call changes no state.
        updateCounter( 665533696 );

    }

    
    /**
     * The factor argument is not read, so the result is constant.
     */
    public static int measureCount( double factor ) {

        return 160108886;
    }
    
    public static void updateCounter(  int adjustment ) {
    }
    
}
