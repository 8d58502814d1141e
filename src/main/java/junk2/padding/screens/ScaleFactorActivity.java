/*
 * Checks an active flag before setting its layout; both the flag and the scale factor are fixed
 * values returned by static methods.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleFactorActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is ignored, so the layout is set whether it is true or false.
        isActive();

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_jiasnfk5);

    }

    public static boolean isActive() {
        final boolean buffer = true;

        return buffer;
    }

    /**
     * Returns the same float on every call.
     */
    public static float getScaleFactor() {
        final float offer = 0.6985109F;
        return offer;
    }
    
}
