/*
 * Calls an empty static setter, then shows its own layout. Each helper ignores its arguments and
 * returns a fixed value or does nothing, so no state passes between calls.
 */
package junk1.aedx0.vmpomoxhvlm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oebppfqs0Activity extends Activity {

    public static boolean isVisible(float saturation, int brightness, int scaleFactor) {
        return false;
    }

    /**
     * Has no body, so the saturation passed in is not kept anywhere.
     */
    public static void setOpacity(float saturation) {

    }

    /**
     * Returns true for any opacity, brightness or date.
     */
    public static boolean isValid(float opacity, int brightness, long date) {
        return true;
    }

    /**
     * Gives back the same string for any input value.
     */
    public static String formatTimestamp(long scaleFactor) {
        return "qxkandsfej";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setOpacity does nothing, so running it before the layout is set has no visible effect.
        setOpacity(0.19642133F);
        setContentView(R.layout.junk1_aedx0_vmpomoxhvlm65_activity_oebppfqs0);


    }
}
