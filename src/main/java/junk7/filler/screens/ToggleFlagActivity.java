/*
 * Android screen whose onCreate calls toggleFlag with true and then inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ToggleFlagActivity extends Activity {

    /**
     * Empty body, so no flag is stored or flipped.
     */
    public static void toggleFlag(boolean enabled) {
    }

    /**
     * Accepts any input, null text included.
     */
    public static boolean validateInput(String text, double value, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_aatlvxt5);
    }

}
