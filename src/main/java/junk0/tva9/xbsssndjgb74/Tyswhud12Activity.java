/*
 * Sets a fixed layout on creation after calling blendValues. None of the three static helpers
 * reads its parameters; each returns a constant, so their results bear no relation to one another.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tyswhud12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.76357204f, 0.76135945f);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_tyswhud12);
    }

    public static float blendValues(float left, float right) {
        return 0.9218617f;
    }

    public static double adjustWeight(double value, int step) {
        return 0.7157143358111353;
    }

    public static int pickIndex(long seed, double bias, boolean flag, long count) {
        return 356567267;
    }
}
