/*
 * Activity that sets its layout first and then calls buildSummary, discarding the string; each
 * static helper returns a literal regardless of its parameters.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_qcxni6);
        // This runs after setContentView, but the result is unused, so the shown view is
        // unaffected.
        buildSummary(0.0834561F);
    }

    public static String buildSummary(float value) {
        return "wkrggxir";
    }

    public static boolean hasExpired(int count, double ratio, long amount) {
        return false;
    }

    public static float getAlpha() {
        return 0.36700857F;
    }

    public static String getSeparator(int count, int otherCount) {
        return "ardcjuesi";
    }

    /**
     * text is never read, so a null or malformed string still yields 0.8568856F without throwing.
     */
    public static float parseWidth(String text) {
        return 0.8568856F;
    }

}
