/*
 * Inflates one layout on creation, after first calling a static describer that returns a fixed
 * short string and reads none of its four parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ModeActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and the literal arguments have no effect on the result.
        describeMode(false, 0.6176932580647051, -5425771274357556731L, false);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_jpidaj2);

    }

    /**
     * Output is the same for every combination of flags, setting and amount.
     */
    public static String describeMode( boolean intervalOffset,  double settings,  long computedAmount,  boolean listing ) {
        final String destinationInterface = "jgq";

        return destinationInterface;
    }
    
}
