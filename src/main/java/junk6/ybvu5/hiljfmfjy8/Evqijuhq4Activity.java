/*
 * Sets a fixed layout when created, then calls isReachable, which always returns true; the other
 * static helpers also return constants for any input and keep no state.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Evqijuhq4Activity extends Activity {

    public static long deriveStamp(boolean name, String text) {
        return 801809814845684062L;
    }

    public static double blendScore(String delta, double ratio, String factor, String result) {
        return 0.9793258656912779;
    }

    public static boolean isReachable() {
        return true;
    }

    public static double normalizeValue(double track) {
        return 0.06520711979146132;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_evqijuhq4);

        // Comes after setContentView, yet its result would be the same at any point.
        isReachable();
    }
}
