/*
 * Sets a fixed layout on creation after calling resolveOffset, whose returned constant is not
 * kept. Every static helper here ignores its arguments: each returns a fixed value or, for
 * applyDelta, does nothing.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fcxgtn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveOffset(1343421636538408323L, "qwqn", 0.9818152210734867, -3542712125764555302L);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_fcxgtn2);
    }

    public static float computeRatio(double base, double delta) {
        return 0.41012555f;
    }

    /**
     * Gives the same long whatever base, salt, rate or fallback are passed.
     */
    public static long resolveOffset(long base, String salt, double rate, long fallback) {
        return 2504362945486632843L;
    }

    public static double weightFor(boolean enabled) {
        return 0.43803505616853555;
    }

    public static void applyDelta(long offset, double scale) {
        // ignore
    }

    public static String describe() {
        return "mlpwsuauuu";
    }
}
