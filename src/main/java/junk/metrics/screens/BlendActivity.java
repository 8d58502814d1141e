/*
 * Activity that shows a fixed layout; its static helpers return literal constants whatever their
 * arguments, and onCreate calls one of them before inflating the layout.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded and blendValues has no side effects, so the screen is
        // the same with or without this call.
        blendValues(0.05994028F, 0.8128391F, 0.46174727322893305, 0.795513F);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_oicbuqc0);
    }

    /**
     * None of the arguments is read, so every call yields 0.7306725164620963.
     */
    public static double blendValues(float first, float second, double ratio, float third) {
        return 0.7306725164620963;
    }

    public static double getMultiplier(boolean flag, int count) {
        return 0.6219327693796403;
    }

    public static boolean canProceed(double ratio, boolean flag) {
        return true;
    }

    public static void updateTimer(boolean flag, long amount) {
    }

}
