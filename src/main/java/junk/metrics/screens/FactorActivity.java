/*
 * Activity whose onCreate calls getFactor, drops its result and then sets a fixed layout; the
 * other static methods return constants or do nothing.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored and getFactor has no side effects, so moving this call after
        // setContentView changes nothing.
        getFactor();
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_gcwbku3);
    }

    public static void reset() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double getFactor() {
        return 0.10932793206154567;
    }

    public static float getOpacity(boolean flag) {
        return 0.36496234F;
    }

}
