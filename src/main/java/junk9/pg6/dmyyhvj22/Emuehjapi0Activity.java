/*
 * Displays one screen; onCreate calls estimateLoad with fixed arguments, discards the double, then
 * inflates the layout.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emuehjapi0Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            estimateLoad(false, 0.08247858F);
            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_emuehjapi0);

        }

    /**
     * Same result for any enabled flag or threshold.
     */
    public static double estimateLoad(boolean enabled, float threshold) {
        return 0.6383284442815584;
    }

    /**
     * Empty body; interval is not read.
     */
    public static void resetTimer(double interval) {
    }

    /**
     * Fixed string for any bucket, bit or tag; logVersion below has an empty body.
     */
    public static String versionLabel(double bucket, int bit, String tag) {
        return "yfkjfsp";
    }

    public static void logVersion(float level, boolean active, double bucket, int bit) {
    }
}
