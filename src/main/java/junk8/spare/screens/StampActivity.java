/*
 * Activity that calls computeStamp with a literal factor and flag, drops the returned long and
 * then inflates its layout. Every static helper returns a fixed literal, so the stamp, label and
 * tick count never change between calls, and isReady answers true for any value.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.07013324609871996, true);
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_otycm3);
    }

    public static long computeStamp(double factor, boolean enabled) {
        return -8374538210272013073L;
    }

    public static String labelFor(boolean enabled, float threshold, float delta) {
        return "lgvubh";
    }

    public static boolean isReady(float value) {
        return true;
    }

    public static int tickCount() {
        return 2109461904;
    }
}
