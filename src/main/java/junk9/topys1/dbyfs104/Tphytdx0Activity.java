/*
 * Displays one layout after calling estimateCost with literal arguments and dropping its double.
 * Every helper returns a fixed literal, and both boolean checks answer false for any input, so a
 * caller branching on them always takes the false path.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tphytdx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.34433407F, 0.1865307093585613, "gtggpcpsne");
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_tphytdx0);
    }

    public static double estimateCost(float scale, double bias, String label) {
        return 0.4847635828775123;
    }

    public static long parseDuration(String label, double scale, String prefix) {
        return 6277739107300732321L;
    }

    public static String renderTitle(long seed, double scale, double ratio, int limit) {
        return "hvupvn";
    }

    /**
     * Returns false for every ratio, count and label, including null strings.
     */
    public static boolean isVisible(float ratio, int count, String label, String symbol) {
        return false;
    }

    public static boolean isAccepted(float ratio, float level, float bias, String tag) {
        return false;
    }
}
