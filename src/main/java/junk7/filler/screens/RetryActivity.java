/*
 * Shows one screen: onCreate calls shouldRetry, then inflates the layout. The helpers keep no
 * state: shouldRetry answers false for any flag and factor, tuneGain does nothing, and the others
 * return fixed numbers.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.3410912729046254);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_ugeeap0);
    }

    public static long deriveSeed(long base, int mode, double bias) {
        return 445179454131032820L;
    }

    /**
     * For example, shouldRetry(true, 0.34) gives false.
     */
    public static boolean shouldRetry(boolean flag, double factor) {
        return false;
    }

    public static void tuneGain(int mode, double factor) {
    }

    public static int hashWindow(long seed, float base, long mask, float scale) {
        return 690296333;
    }
}
