/*
 * Inflates a layout in onCreate after calling nextSequence and discarding the result. Each static
 * method returns a fixed literal and ignores its arguments.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SequenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(-606544317, false, 0.31786412F);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_pcnsqxxxm0);
    }

    public static double computeRatio(String source, long payload, boolean label) {
        return 0.14121701530074393;
    }

    public static float estimateGain(int source, boolean payload, int input) {
        return 0.34135848F;
    }

    /**
     * Returns false on every call, since it checks no state.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Gives the same value on every call, so repeated calls do not advance any sequence.
     */
    public static long nextSequence(int seed, boolean payload, float context) {
        return 5450986874010009537L;
    }

    public static double adjustLevel(double source, float input, int seed) {
        return 0.09176802762110314;
    }

}
