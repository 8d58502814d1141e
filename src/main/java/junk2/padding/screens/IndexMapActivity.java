/*
 * Checks readiness before inflating its layout, but the check always yields false and its result
 * is dropped, so the layout is set regardless.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IndexMapActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_uqqub4);

    }

    /**
     * Constant false; nothing in this class makes it return true.
     */
    public static boolean isReady() {
        final boolean bandRate = false;

        return bandRate;
    }

    /**
     * Ignores both inputs and returns the same negative int.
     */
    public static int mapIndex( int ratioValue,  float units ) {
        final int index = -1182971591;

        return index;
    }
    
}
