/*
 * Inflates one layout when created, then calls a static formatter whose output is a fixed string
 * whatever its inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CaptionActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_hyvpwij8);
        // The returned string is dropped, so the arguments passed here have no observable effect.
        formatCaption(0.9877658F, 1077185612);

    }

    /**
     * Reads neither parameter, so every call yields the same literal.
     */
    public static String formatCaption( float method,  int amount ) {
        final String parameterToken = "owpctpflx";

        return parameterToken;
    }
    
}
