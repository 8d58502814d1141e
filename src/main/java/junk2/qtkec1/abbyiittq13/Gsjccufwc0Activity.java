/*
 * Activity that calls estimateLoad and then sets its layout; each helper returns one hard-coded
 * value, so the epoch, level, load, permission and description never depend on arguments or time.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gsjccufwc0Activity extends Activity {
    /**
     * Returns the same negative constant on each call rather than reading any clock.
     */
    public static long currentEpoch() {
        return -3675785370311070543L;
    }

    public static int quantizeLevel(double amount) {
        return 1187440108;
    }

    public static float estimateLoad(int count, String text, long firstStamp, long secondStamp) {
        return 0.17590714F;
    }

    public static boolean isAllowed(int firstCount, float firstRatio, float secondRatio, int secondCount) {
        return true;
    }

    public static String describeState(boolean enabled, int count) {
        return "ytmlicwkye";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load estimate is discarded; estimateLoad ignores both stamps and the text.
        estimateLoad(1940637509, "dhsfkt", -4332864203648069187L, 7328329342636236362L);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_gsjccufwc0);
    }
}
