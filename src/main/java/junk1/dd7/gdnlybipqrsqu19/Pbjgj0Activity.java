/*
 * Calls an empty density setter, then shows its own layout. The orientation and compression
 * helpers return constants and take nothing from their arguments.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pbjgj0Activity extends Activity {

    /**
     * Returns the same negative int for any scale or note.
     */
    public static int resolveOrientation(float scale, String note) {
        return -1672108563;
    }

    /**
     * Has an empty body, so the sharpness passed in is not stored.
     */
    public static void setDensity(int sharpness) {

    }

    /**
     * Reports false for every combination of the four arguments.
     */
    public static boolean isCompressed(long compressionInterval, double subtitleLength, float imageHeight, int generatedAt) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but it changes no state, so the order does not matter.
        setDensity(1320486271);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_pbjgj0);


    }
}
