/*
 * Android screen whose onCreate calls countSteps with fixed values, ignores the int it returns and
 * then inflates its layout; the other static methods are not called from onCreate, and every
 * static method returns a constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CountStepsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.05884310792825598, 0.48580533f, 0.34536034f, false);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_kadkmivo7);
    }

    public static String channelName() {
        return "ocxo";
    }

    /**
     * Answers false for any input, so a caller relying on it never sees a retry requested.
     */
    public static boolean shouldRetry(double value, long time, boolean enabled, String text) {
        return false;
    }

    public static int countSteps(double value, float first, float second, boolean enabled) {
        return 1641835906;
    }

    public static String describeState(long time, double value, float ratio) {
        return "dlrbud";
    }

    public static long sumDurations(long time, int first, int second, boolean enabled) {
        return 2466593140882018433L;
    }

}
