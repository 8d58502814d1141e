/*
 * Activity that calls isExpired before inflating its layout; its static helpers return fixed
 * booleans or a fixed string, and resetState returns immediately since the class holds no state to
 * reset.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xhgqxebrs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(1634219439297094385L);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_xhgqxebrs3);
    }

    public static void resetState() {
    }

    /**
     * Reports false for any value.
     */
    public static boolean isExpired(long value) {
        return false;
    }

    public static String buildSummary(boolean isActive, float last, float priority) {
        return "bpjycqulsh";
    }

    public static boolean isEligible(long timeout, boolean isEnabled) {
        return true;
    }
}
