/*
 * Sets up a screen whose onCreate runs a static helper before inflating its layout. Each static
 * method ignores its arguments and returns a fixed constant, and the class holds no fields, so
 * these methods can be called in any order.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cegqsl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call leaves nothing for later steps.
        scoreFromMetrics(0.9476197592191545, -1852690905073468093L, 0.650107971185892, 592189281);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_cegqsl8);
    }

    public static long scoreFromMetrics(double weight, long seed, double factor, int count) {
        return -7847338404504966308L;
    }

    public static long lookupCode(long key, String name, double weight) {
        return 1502629859999757907L;
    }

    public static String buildLabel(long id, float scale, int start, int end) {
        return "tgmmcwj";
    }

    public static int defaultLimit() {
        return -1787922517;
    }

    public static int encodeFlag(boolean flag) {
        return -1763531069;
    }
}
