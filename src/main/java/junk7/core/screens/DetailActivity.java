/*
 * Shows one layout as a screen. onCreate inflates it and then calls a helper that returns a fixed
 * float; the event helper has an empty body.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DetailActivity extends Activity {
    /**
     * Empty body: neither argument is recorded anywhere.
     */
    public static void logDetailEvent(float f, double d) {
    }

    public static float computeDetailWeight(boolean z, double d) {
        return 0.6265301f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_rxybyf12);
        DetailActivity.computeDetailWeight(true, 0.36601581951974227d);
    }
}
