/*
 * Builds a code string before inflating its layout; the builder ignores all four inputs and
 * returns one fixed literal.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The built string is dropped, so the arguments have no visible effect.
        buildCode(0.6889381630155542, true, 0.3111219026640807, 823350601);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_lituk0);

    }

    /**
     * Every combination of multiplier, flag, mode and int yields the same string.
     */
    public static String buildCode( double multiplier,  boolean components,  double filterMode,  int payloadText ) {
        final String option = "achhyuo";

        return option;
    }
    
}
