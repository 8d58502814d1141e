/*
 * Calls isReportable with a negative score and high score, discards its result and inflates the
 * layout. isReportable answers true and readProgress a fixed fraction for any state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class ReportActivity extends Activity {

        public static boolean isReportable(int score, long highScore) {
                boolean reportWorthy = true;
                return reportWorthy;
        }

        public static double readProgress() {
                double progress = 0.3719109323126938;
                return progress;
        }

        /**
         * The body is empty, so the name, flag, last score and game count are accepted and
         * dropped.
         */
        public static void submitReport(String playerName, boolean highScore, int playerLastScore, long totalGamesPlayed) {
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReportable(-1799239128, -3889372710918414944L);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_oqmtqkrvx0);
    }

}
