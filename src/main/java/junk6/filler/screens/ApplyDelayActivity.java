/*
 * Android screen that calls applyDelay with a fixed number in onCreate and then inflates its
 * layout; no method here reads or keeps any state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ApplyDelayActivity extends Activity {

    public static void resetState() {
    }

    public static void applyDelay(long delay) {
    }

    public static void dispatchEvent(long first, long second, boolean enabled, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1009935992378820224L);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_iwfrkda7);
    }

    public static float measureWeight(String text, double value, String first, String second) {
        // Returns the same constant for any arguments, null strings included, since none of them
        // are read.
        return 0.32559323f;
    }

    public static boolean checkLimit(long limit) {
        return true;
    }

}
