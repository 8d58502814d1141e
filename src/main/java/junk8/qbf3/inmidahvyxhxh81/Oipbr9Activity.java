/*
 * Inflates its own layout on creation after calling getThreshold; the three compute and get
 * helpers return fixed values and logEvent has an empty body.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Oipbr9Activity extends Activity {

    public static long computeDuration(float seed, int amount, double priority) {
        return -5_950_940_532_593_524_210L;
    }

    public static float getThreshold(boolean trial) {
        return 0.526_978_97f;
    }

    public static double computeLevel(float min, long max) {
        return 0.035_876_684_195_753_63;
    }

    /**
     * Records nothing; its body is empty, so any id and flag are accepted.
     */
    public static void logEvent(String id, boolean timestamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The trial flag is not read, so true and false give the same float.
        getThreshold(true);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_oipbr9);
    }
}
