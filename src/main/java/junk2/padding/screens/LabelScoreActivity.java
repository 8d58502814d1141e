/*
 * Sets its layout on creation, then estimates a ratio whose value is not kept; both static helpers
 * return fixed floats whatever their inputs.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelScoreActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_icmjnj2);
        // Called after setContentView, with its return value dropped.
        estimateRatio(0.9019869326806931, 0.566973549876311, "tnengvysx");

    }

    /**
     * A null or empty results string gives the same score as any other, since it is not read.
     */
    public static float scoreLabel(  String results ) {
        final float limitCode = 0.76474017F;

        return limitCode;
    }

    /**
     * Returns the literal directly without touching its arguments.
     */
    public static float estimateRatio(  double recordType,  double adjustment,  String random ) {
        return 0.59013593F;
    }
    
}
