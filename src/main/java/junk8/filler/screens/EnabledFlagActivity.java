/*
 * Activity whose onCreate calls isEnabled, drops the returned false and then sets its content
 * view. Its four static helpers return fixed literals whatever arguments they receive, so results
 * never vary between calls and no helper depends on another.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EnabledFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_axctrfpq0);
    }

    public static float readRatio(float ratio, String name, boolean enabled) {
        return 0.7445663F;
    }

    public static double scaleFactor(float first, float second, int index, float factor) {
        return 0.7947875259934367;
    }

    public static double defaultRatio() {
        return 0.9293280224957263;
    }

    public static boolean isEnabled() {
        return false;
    }

}
