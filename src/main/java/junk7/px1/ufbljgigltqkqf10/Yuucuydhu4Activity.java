/*
 * onCreate calls computeRank with fixed inputs and drops the result before inflating its layout.
 * None of the helpers keeps state: logVersion records nothing, and the others return constants.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yuucuydhu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(true, 0.71864855F, 7900102656811896815L);
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_yuucuydhu4);
    }

    /**
     * The body is empty, so the timestamp is not logged or kept.
     */
    public static void logVersion(long timestamp) {
    }

    public static float computeSpeed() {
        return 0.58529437F;
    }

    public static int computeRank(boolean active, float score, long timestamp) {
        return -648636742;
    }

    public static long buildHeader(boolean active, boolean branch, String name, long timestamp) {
        return 5035905150703846423L;
    }

    /**
     * The result is the same whatever the order or gap of the two timestamps, since no subtraction
     * happens.
     */
    public static double computeDelta(long currentTs, long previousTs) {
        return 0.02414437883380194;
    }
}
