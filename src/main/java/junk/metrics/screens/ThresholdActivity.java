/*
 * Activity whose onCreate calls getThreshold, discards the value and then sets its layout.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(false, -254353566);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_wvaeku2);
    }

    /**
     * Neither flag nor count affects the result; every call returns 0.04703206F.
     */
    public static float getThreshold(boolean flag, int count) {
        return 0.04703206F;
    }

}
