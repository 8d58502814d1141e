/*
 * Shows a screen by inflating its layout in onCreate after calling applyWindow, whose body is
 * empty like that of resetState.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Botvfb11Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(0.6276847981622963, 5949532747436544105L, 1402442908188700670L, 0.9551444386986594);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_botvfb11);
    }

    /**
     * Does nothing with its arguments, so a limit below amount, or any other combination, is
     * accepted without effect.
     */
    public static void applyWindow(final double amount, final long seed, final long offset, final double limit) {
    }

    public static void resetState() {
    }
}
