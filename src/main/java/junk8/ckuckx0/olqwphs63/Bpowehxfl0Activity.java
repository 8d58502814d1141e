/*
 * Shows one screen by inflating its layout in onCreate. Its static helpers each return a fixed
 * constant, touch no state and can be called in any order.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bpowehxfl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay in place, since Android throws if an activity's onCreate never calls
        // through to its parent.
        super.onCreate(savedInstanceState);
        double score = readThreshold();
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_bpowehxfl0);
    }

    public static double readThreshold() {
        return 0.6095259491012086;
    }

    public static int countItems(long limit) {
        return -127527989;
    }

    public static int computeCode(String key) {
        return 1062798559;
    }

    public static float blendWeight(boolean odd, boolean extreme, float flag) {
        return 0.5616174F;
    }

    public static float scaleRatio(long size, float bias) {
        return 0.44635212F;
    }
}
