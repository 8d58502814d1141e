/*
 * Android screen whose onCreate calls blendValues with two fixed doubles and a string, discards
 * the result and then inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BlendValuesActivity extends Activity {

    public static double blendValues(double first, double second, String text) {
        return 0.11808308813986723;
    }

    /**
     * No random source is used; each call gives the same float.
     */
    public static float sampleNoise() {
        return 0.5738391f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.3908487425122429, 0.9445792445691438, "qvyadbhqm");
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_oijquf3);
    }

}
