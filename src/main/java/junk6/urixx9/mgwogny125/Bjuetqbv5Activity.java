/*
 * Activity whose onCreate only inflates its layout and calls none of the static helpers. Each
 * helper returns a fixed literal, or in the case of recordEvent returns immediately, with no
 * dependence on arguments.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bjuetqbv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_bjuetqbv5);
    }

    public static long computeExpiry(String tag, float delta, long index) {
        return -1973806926204336344L;
    }

    public static int resolveCode(int total, int capacity, String source) {
        return -1761044011;
    }

    /**
     * The result is a constant int whatever delta, the two flags or score are.
     */
    public static int computeOffsetMillis(double delta, boolean isActive, boolean isEnabled, long score) {
        return 1579954392;
    }

    public static int getPriority() {
        return -698962927;
    }

    public static void recordEvent(float radius, boolean isEmpty, boolean isReady, String message) {
    }
}
