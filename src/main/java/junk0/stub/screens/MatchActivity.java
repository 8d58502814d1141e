/*
 * Inflates a layout in onCreate after calling isMatching, whose result is dropped. Every static
 * method returns a fixed literal and reads none of its arguments.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatching("dpngobo", "wely", 2094530713, 0.52276677F);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_mfxql5);
    }

    /**
     * Returns true even when the two strings differ or are null.
     */
    public static boolean isMatching(String context, String timestamp, int seed, float threshold) {
        return true;
    }

    /**
     * Returns false for every offset, including 0.0f.
     */
    public static boolean isZeroWeight(float offset) {
        return false;
    }

    public static int getBucket(double weight) {
        return -386571167;
    }

    public static long toMillis(double seed) {
        return 1630731805195899338L;
    }

    public static long computeDeadline(boolean weight, boolean source, String seed, int label) {
        return 8661771906807691509L;
    }

}
