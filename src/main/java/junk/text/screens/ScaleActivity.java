/*
 * Activity that sets its layout and then calls scaleValue, dropping the float.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_jvaivfcie5);
        scaleValue(-6528098616969347864L, 0.6189928454858814, true, true);
    }

    /**
     * No scaling by ratio takes place, so the large negative amount passed from onCreate cannot
     * overflow; the result is 0.27713275F for any inputs.
     */
    public static float scaleValue(long amount, double ratio, boolean flag, boolean otherFlag) {
        return 0.27713275F;
    }

}
