/*
 * Activity that calls computeWindow and then inflates its own layout; the four static helpers each
 * return a literal fixed at compile time, so none of their parameters influence a result and no
 * state is shared.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yakbfqqcm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(-2437896188298914245L, true, 585492849, 0.31154038597030775d);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_yakbfqqcm6);
    }

    public static float computeBlend(float age, float threshold, double flag, double baseline) {
        return 0.2139638f;
    }

    /**
     * Returns the same double for any input, including NaN.
     */
    public static double computeDelta(double input) {
        return 0.2641370174377309d;
    }

    public static double computeYield(boolean isActive, int offset, long margin) {
        return 0.6030706024794317d;
    }

    public static long computeWindow(long total, boolean isActive, int max, double weight) {
        return 6220418221218638134L;
    }
}
