/*
 * Shows one screen by inflating a fixed layout resource in onCreate. Each static helper ignores
 * its arguments and returns a constant, and applyValues has an empty body, so no helper reads or
 * changes any state.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bycixjcl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_bycixjcl6);
        // This runs after the layout is set, but applyValues does nothing with its four arguments,
        // so moving it earlier or later leaves the screen the same.
        applyValues(0.4220950988689749, 0.38695818F, -1703795772, 1870770538);
    }

    public static float fetchFloat() {
        return 0.6576381F;
    }

    public static String fetchString(float score, long amount) {
        return"glmuyd";
    }

    public static boolean checkTrue() {
        return true;
    }

    public static void applyValues(double value, float amount, int weight, int weight_1) {
    }

    public static String fetchText(long score, int weight, double rate, int weight_1) {
        return"ljkvxhj";
    }
}
