/*
 * Shows a fixed layout when created. Every static helper returns a constant whatever its
 * arguments, and onCreate calls one helper and throws away its result before inflating the layout.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ctakey3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is ignored, so this call has no effect on what the activity shows.
        isDisabled();
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_ctakey3);
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Both arguments are unused, and the result is the same constant for any input.
     */
    public static int computeCode(float factor, int count) {
        return 1105988116;
    }

    public static int scaleCode(double ratio) {
        return 863772369;
    }

    public static boolean isEnabled() {
        return true;
    }
}
