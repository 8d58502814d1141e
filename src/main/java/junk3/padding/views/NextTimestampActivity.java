/*
 * Calls nextTimestamp during creation, throws the value away and then inflates a fixed layout; the
 * helpers share no counter, so repeated calls never advance.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods do nothing or return fixed values.
 */
public class NextTimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NextTimestampActivity.nextTimestamp();
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_jhvcimne8);
    }

    /**
     * All four arguments are ignored; the result is a constant negative int.
     */
    public static int countSteps(double first, int count, long time, double second) {
        return -1039575551;
    }

    /**
     * Empty body; no buffer is held, so there is nothing to flush.
     */
    public static void flushBuffer(boolean flag, double value, float factor) {
    }

    /**
     * No samples are averaged; the value is a literal.
     */
    public static double readAverage() {
        return 0.27604281778597917;
    }

    /**
     * Returns a negative constant; consecutive calls give equal values, not increasing ones.
     */
    public static long nextTimestamp() {
        return -7149591909379359675L;
    }

    /**
     * The flag does not change the duration.
     */
    public static long pickDuration(boolean flag) {
        return 6343291385659766066L;
    }
}
