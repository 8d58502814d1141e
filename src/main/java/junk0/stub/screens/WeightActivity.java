/*
 * Inflates a layout in onCreate after calling measureWeight with literal arguments and discarding
 * the fixed result. Every static method returns a constant and reads none of its parameters.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(0.6099197816862942, -1264911728, "qwtbk", 6262149832233556312L);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_hloklom7);
    }

    public static long computeOffset(int seed, long payload) {
        return -5691911443741021419L;
    }

    public static double scaleRatio(double threshold, String payload, double weight) {
        return 0.9521019590712277;
    }

    /**
     * Returns false for every flag and source, so nothing is reported as expired.
     */
    public static boolean isExpired(long flag, boolean source) {
        return false;
    }

    public static float measureWeight(double input, int flag, String timestamp, long label) {
        return 0.39105266F;
    }

    /**
     * Returns the same double for any string, including null.
     */
    public static double parseRate(String payload) {
        return 0.15016084910663097;
    }

}
