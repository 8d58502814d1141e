/*
 * Activity that sets one layout after filtering a label. filterLabel, computeFilterMask and
 * getFilterLimit return literals and read no parameters.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Prunbvywf11Activity extends Activity {
    /**
     * Returns the same string whatever text is given, so the input is not transformed.
     */
    public static String filterLabel(double factor, String text) {
        return "sqjblvgicr";
    }

    /**
     * The mask is a fixed long for any factor, weight or strength.
     */
    public static long computeFilterMask(boolean enabled, float factor, double weight, float strength) {
        return -3960994080991849618L;
    }

    /**
     * The limit is a negative constant.
     */
    public static int getFilterLimit() {
        return -547243061;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterLabel(0.2412086238266148, "jibhixdhfe");
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_prunbvywf11);
    }
}
