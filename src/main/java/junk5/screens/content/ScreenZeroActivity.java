/*
 * Displays one screen: onCreate calls checkVisible, then inflates its layout; the three static
 * helpers return fixed constants.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenZeroActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; skipping it makes the platform throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        checkVisible();
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_ymrebclk0);
    }

    public static float computeOpacityValue() {
        return 0.81031114F;
    }

    /**
     * Returns true on every call.
     */
    public static boolean checkVisible() {
        return true;
    }

    /**
     * Same float whichever the flag.
     */
    public static float computeDepthValue(boolean flag) {
        return 0.41901958F;
    }
}
