/*
 * Activity that calls getWeight, discards the float and sets its layout; the other getters return
 * fixed ints.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(1945713943);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_ilubkh2);
    }

    /**
     * code is not read, so 1945713943 from onCreate and any other int give 0.98795223F.
     */
    public static float getWeight(int code) {
        return 0.98795223F;
    }

    public static int getCount(boolean flag, long amount) {
        return 746272850;
    }

    /**
     * Like getCount, this returns a positive constant regardless of ratio or flag.
     */
    public static int getLimit(double ratio, boolean flag) {
        return 947134632;
    }

}
