/*
 * Displays one screen; onCreate calls currentScore and discards the double before inflating the
 * layout.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nsuxieeu5Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            currentScore();

            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_nsuxieeu5);
        }

    public static double currentScore() {
        return 0.019879054125062745;
    }

    /**
     * Both builders return a fixed string whatever extra and extra2 are; logMetric between them
     * has an empty body.
     */
    public static String buildSummary(String extra, float extra2) {
        return "grpoai";
    }

    public static void logMetric(double factor, long offset) {
    }

    public static String buildTitle(String extra, int extra2) {
        return "fmbqiry";
    }
}
