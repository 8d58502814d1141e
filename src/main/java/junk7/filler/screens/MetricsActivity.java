/*
 * Shows one screen that only inflates its layout in onCreate. None of its static helpers is called
 * there, and each one returns a fixed value or does nothing, whatever its input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MetricsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_laqsoltl8);
    }

    public static float scoreWeight(String name, long seed, boolean flag) {
        return 0.80640644f;
    }

    public static int countSteps(double base, long seed, double factor) {
        return -1983421281;
    }

    public static void logMetrics(long seed, float scale, double factor, float weight) {
    }
}
