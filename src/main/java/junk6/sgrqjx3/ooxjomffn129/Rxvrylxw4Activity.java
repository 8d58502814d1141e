/*
 * Activity that sets its layout on creation after one call to computeGain; its static helpers
 * either return a fixed value or, like logMessage, return without doing anything.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rxvrylxw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain("oasttad", 0.5122155445059097d, 0.8951923f, -4548964549167488165L);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_rxvrylxw4);
    }

    /**
     * Writes no output anywhere; input is not read, so null is accepted.
     */
    public static void logMessage(String input) {
    }

    public static float computeGain(String label, double delta, float last, long score) {
        return 0.9358532f;
    }

    public static double getThreshold() {
        return 0.370880406967687d;
    }
}
