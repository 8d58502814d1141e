/*
 * Shows its layout after a duration helper; the static members either have empty bodies or return
 * constants, and none share state.
 */
package junk6.nmqrt7.mhlqbtemuprkin47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ldetc4Activity extends Activity {

    /**
     * Empty body; nothing is drawn at x and y.
     */
    public static void drawOverlay(double ratio, float x, float y) {
    }

    /**
     * Empty body; the user sees no message.
     */
    public static void notifyUser(String text, boolean enabled) {
    }

    /**
     * The duration does not depend on the count, ratio, name or tag, including the negative count
     * onCreate passes.
     */
    public static long computeDuration(int count, double ratio, String name, String tag) {
        return 3307074815750043555L;
    }

    /**
     * Fixed summary for any text, flag or id.
     */
    public static String buildSummary(String text, boolean enabled, long id) {
        return "ccrbsi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(-2025194023, 0.9008473380536384d, "daj", "uidtqixtt");

        setContentView(R.layout.junk6_nmqrt7_mhlqbtemuprkin47_activity_ldetc4);
    }
}
