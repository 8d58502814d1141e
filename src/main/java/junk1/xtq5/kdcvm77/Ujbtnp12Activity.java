/*
 * Calls defaultTitle, discards the string, then inflates the layout. Every static method here
 * returns a constant: shouldRetry answers true whatever the attempt and delay, and weighValue and
 * sumSamples ignore all their inputs.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujbtnp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_ujbtnp12);
    }

    /**
     * Returns true even for attempt zero or a negative delay.
     */
    public static boolean shouldRetry(int attempt, long delay) {
        return true;
    }

    public static double weighValue(int index, double value, String key, float weight) {
        return 0.8467675563088887;
    }

    public static String defaultTitle() {
        return "rsby";
    }

    public static long sumSamples(double first, float second) {
        return 2035056823991708055L;
    }
}
