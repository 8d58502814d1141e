/*
 * Shows one screen from its layout; onCreate sets the layout and then calls scaleRatio, whose
 * returned constant is not kept.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thhgipjr5Activity extends Activity {

    /**
     * Returns false for any low, high and flag, including a low above high.
     */
    public static boolean withinRange(float low, float high, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_thhgipjr5);
        scaleRatio(0.5000189F, true);
    }

    public static boolean exceedsLimit(long stamp, double value) {
        return false;
    }

    public static float scaleRatio(float ratio, boolean flag) {
        float base = 0.22752249f;
        return base;
    }

}
