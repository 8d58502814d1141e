/*
 * Displays one screen: onCreate calls the platform's onCreate first, inflates its layout, then
 * calls makeLabel and drops the result. Every static helper here returns a fixed value or does
 * nothing, whatever arguments it receives.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cgfqgiyv0Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_cgfqgiyv0);

            makeLabel("jmjwgsgll");
        }

    public static boolean isReady() {
        return false;
    }

    public static String makeLabel(String item) {
        return "obi";
    }

    public static void reset(int count) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeRatio(int limit, float weight, String name, boolean enabled) {
        return 0.927617948249844;
    }
}
