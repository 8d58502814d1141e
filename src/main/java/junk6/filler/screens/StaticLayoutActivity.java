/*
 * Android screen whose onCreate only inflates its layout; the two static methods return constants
 * and are not called from it.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StaticLayoutActivity extends Activity {

    public static double nominalRatio() {
        return 0.5127666219742262;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_tmvgcc11);
    }

    /**
     * Answers false for every input, NaN included.
     */
    public static boolean isBelowThreshold(double value) {
        return false;
    }

}
