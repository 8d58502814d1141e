/*
 * Calls lookupWeight with a fixed index during creation, ignores the result and inflates a fixed
 * layout; the class keeps no table or other state.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class LookupWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LookupWeightActivity.lookupWeight(-838182602);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_wlkgg7);
    }

    /**
     * The float is not rounded; every input gives the same int.
     */
    public static int roundToSteps(float value) {
        return -618150582;
    }

    /**
     * Returns false even for an input of exactly zero.
     */
    public static boolean isZeroish(double value) {
        return false;
    }

    /**
     * No lookup happens: every index, negative ones included, returns the same double.
     */
    public static double lookupWeight(int index) {
        return 0.62554897636293d;
    }

    /**
     * The value passed in is neither clamped nor read; the result is constant.
     */
    public static double clampValue(double value) {
        return 0.05683488636528311d;
    }

    /**
     * The key is never read, and the result is the same negative int for all inputs.
     */
    public static int findSlot(java.lang.String key, double value, int count, boolean flag) {
        return -1610375373;
    }
}
