/*
 * onCreate calls computeOffsetTicks, ignores the returned long, and then inflates the screen
 * layout; computeCodeIndex is a separate helper that returns a constant.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetTicksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetTicks(0.6810015538637766, 0.18296173401964344);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_xgsklx9);
    }

    /**
     * Returns -1788863153 whatever token and value are, so a null token is accepted.
     */
    public static int computeCodeIndex(String token, long value) {
        return -1788863153;
    }
    /**
     * Both doubles are ignored.
     */
    public static long computeOffsetTicks(double ratio, double max) {
        return -4754983972255446516L;
    }
}
