/*
 * Calls isVisible and drops its result before setting the lxndcnpq8 layout. onCreate does not call
 * the other static helpers, each of which returns a fixed literal or does nothing.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxndcnpq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_nk7_mydotf0_activity_lxndcnpq8);
    }

    /**
     * Returns one fixed long for every level.
     */
    public static long calcTimeout(int level) {
        return 662332475109746563L;
    }

    /**
     * None of the three arguments is read, so a null label is accepted.
     */
    public static double measureRatio(float backoff, float factor, String label) {
        return 0.5216251659085366;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Empty body.
     */
    public static void adjustLevel(long delay, float factor, double value) {}

    /**
     * Always returns false, so its result has no effect on onCreate.
     */
    public static boolean isVisible() {
        return false;
    }
}
