/*
 * Activity that calls checkFlag before inflating its layout; each of the three static helpers
 * returns a constant and ignores its inputs, including strings that may be null.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uprlre12Activity extends Activity {

    public static double sampleValue(long seed, String label, boolean strict) {
        return 0.0017541021958559222;
    }


    public static boolean checkFlag(String name, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always false for any name or strict flag.
        checkFlag("thnnpl", false);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_uprlre12);
    }

    public static float mixLevels(float a, String first, float b, String second) {
        return 0.82165945F;
    }
}
