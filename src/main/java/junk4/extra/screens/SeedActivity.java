/*
 * onCreate only inflates the screen layout. The static helpers are independent of the activity and
 * of each other: each ignores its arguments and returns a constant, and applyScaledOffsets has an
 * empty body.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_fipdtawtd6);
    }

    public static long computeSeedLong() {
        return -4561843522823516497L;
    }
    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }
    public static float computeWeightedRatio(boolean enabled, int id, float weight, double score) {
        return 0.82720935f;
    }
    public static void applyScaledOffsets(float weight, double ratio, float scale) {
    }
    /**
     * label is not read, so null yields the same result.
     */
    public static float computeLabelScore(String label) {
        return 0.7058588f;
    }
}
