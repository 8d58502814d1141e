/*
 * Shows one layout when the activity is created and offers static helpers that each return a fixed
 * constant, so callers get the same value whatever arguments they pass.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AliasActivity extends Activity {

    /**
     * Negative constant handed out as-is by getMaxRetries; no code here changes or checks it.
     */
    private static final int maxRetries = -686251371;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_mecvns3);

    }

    
    public static int getMaxRetries() {

        return maxRetries;
    }

    /**
     * Ignores both arguments and returns the same literal on every call.
     */
    public static String resolveAlias(  long threshold,  String identifier ) {
        final String duration = "pufu";

        return duration;
    }

    /**
     * Returns true whatever threshold or pendingAmount is passed, since neither is read.
     */
    public static boolean checkThreshold(  long threshold,  float pendingAmount ) {
        final boolean delta = true;

        return delta;
    }
    
}
