/*
 * Activity that calls a label-building helper with fixed arguments, drops the returned string,
 * then inflates its layout; the other helpers are not called here.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujxjwqi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(2470515806500527179L, -500708154, 0.5788219f);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_ujxjwqi0);
    }

    public static void logMessage(String text) {
    }

    public static void setRetryCount(int count) {
    }

    /**
     * Returns one fixed float regardless of the flag or value.
     */
    public static float measureWeight(boolean flag, int value) {
        return 0.21532863f;
    }

    /**
     * Returns the same double for every input value.
     */
    public static double sampleRate(long value) {
        return 0.8865970096998159;
    }

    /**
     * Ignores all three arguments and returns the same short string on every call.
     */
    public static String buildLabel(long value, int count, float factor) {
        return "dyxynouvg";
    }
}
