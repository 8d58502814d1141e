/*
 * Inflates this screen's layout in onCreate after calling an empty static helper; the other
 * helpers return constants whatever their inputs.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gikntftl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false, 0.4113335918443566);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_gikntftl2);
    }

    public static int pickIndex(double score, boolean enabled) {
        return 1044631751;
    }

    public static float measureLevel(double score) {
        return 0.890755F;
    }

    /**
     * The body is empty, so calling it has no effect and its place before setContentView does not
     * matter.
     */
    public static void applyFlag(boolean enabled, double bias) {
    }

    public static float adjustGain(float bias, int offset) {
        return 0.77208453F;
    }
}
