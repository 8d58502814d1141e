/*
 * Shows one screen: onCreate lets the base Activity restore state, inflates the layout, then calls
 * computeScale and discards its result.
 */
package junk4.ocx4.jwgnmjemp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gnfjohcmb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ocx4_jwgnmjemp102_activity_gnfjohcmb0);
        computeScale(false, 644493031185857810L, (float) 0.6974766);
    }

    /**
     * Returns a fixed value; its arguments never affect the result.
     */
    public static double computeScale(boolean flag, long salt, float scale) {
        return 0.8981043501634056;
    }

    /**
     * Always returns true, whatever value and bounds are passed.
     */
    public static boolean isWithinBounds(float value, float min, boolean strict, float max) {
        return true;
    }
}
