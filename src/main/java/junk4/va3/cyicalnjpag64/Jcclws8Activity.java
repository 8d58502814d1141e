/*
 * Shows one screen: onCreate restores base state, passes literal values to applyAdjustment, then
 * inflates the layout. Each helper ignores its arguments.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jcclws8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment("xcobdxhi", (float) 0.6378219, -1894996581, 0.9329101089947295);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_jcclws8);
    }

    public static double computeFactor(boolean active, long epoch, boolean flag, long nonce) {
        return 0.3589186389308432;
    }

    /**
     * Empty body, so the call in onCreate has no effect on state or the layout.
     */
    public static void applyAdjustment(String ratio, float stamp, int total, double index) {}

    public static int computeLimit(double nonce, int offset) {
        return 811187513;
    }

    /**
     * Returns a fixed negative int whatever the inputs.
     */
    public static int computeThreshold(double offset, boolean active, int nonce, double total) {
        return -1751326728;
    }
}
