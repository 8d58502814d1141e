/*
 * Sets its layout on creation and then calls a static offset computation that returns a fixed
 * negative long, whatever ratio, flag and string it receives.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_yetjgrrp1);
        // Runs after the content view is set, and the returned value is not kept.
        computeOffset(0.03888862808166438, true, "aodndhjbkv");

    }

    /**
     * None of the three parameters is read, so passing null for substitution causes no error.
     */
    public static long computeOffset( double timeDivision,  boolean reference,  String substitution ) {
        final long timezoneDifference = -7520131736062381364L;

        return timezoneDifference;
    }
    
}
