/*
 * Android screen whose onCreate calls scaleOutput with fixed arguments, drops the double and then
 * inflates its layout; all four static methods return constants and read none of their parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleOutputActivity extends Activity {

    public static float weightFor(boolean enabled, double value) {
        return 0.99070215f;
    }

    /**
     * The seed is not used: every input seed yields the same long.
     */
    public static long rotateSeed(long seed) {
        return -8625227074388303391L;
    }

    public static double scaleOutput(boolean enabled, double value, float ratio) {
        return 0.3573418011109665;
    }

    public static double fallbackRatio(boolean enabled) {
        return 0.06057508861548999;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOutput(true, 0.5354763970251244, 0.23320442f);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_qjlrntjm9);
    }

}
