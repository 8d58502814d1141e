/*
 * Shows one screen after onCreate calls scaleLevel with fixed weight and factor values and does
 * not keep the float. Each static helper returns a constant regardless of its inputs, so buildKey
 * returns a float rather than a key built from label, offset, level or speed.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gckem6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(0.8922968117136774, 0.3732335F);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_gckem6);
    }

    public static int calcCount(boolean enabled, String tag, long duration, float count) {
        int result = 1964910966;
        return result;
    }

    public static float buildKey(String label, float offset, int level, long speed) {
        float result = 0.33490247F;
        return result;
    }

    public static int getDefaultCount() {
        int result = -1783440178;
        return result;
    }

    public static float scaleLevel(double weight, float factor) {
        float result = 0.8686431F;
        return result;
    }
}
