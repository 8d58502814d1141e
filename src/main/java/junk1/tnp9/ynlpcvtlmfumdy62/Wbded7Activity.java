/*
 * Calls getSize with literal arguments and then shows a single layout on creation. The three
 * static methods read none of their parameters, and each returns a constant.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wbded7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize(158152654, "mwqfv", 0.7474935486104965);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_wbded7);
    }

    public static float getMeasure(double score, long odd, boolean id, String label) {
        return 0.40081042F;
    }

    public static float getSize(int label, String alpha, double limit) {
        return 0.46136165F;
    }

    /**
     * Returns true for every label and level, a NaN level included.
     */
    public static boolean isHidden(int label, double level) {
        return true;
    }
}
