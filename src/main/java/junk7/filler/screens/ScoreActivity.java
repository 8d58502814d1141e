/*
 * Calls computeScore with a literal name and two true flags, ignores the constant double it
 * returns, then inflates its layout. countRetries likewise returns a fixed count whatever attempts
 * or limit it receives.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ScoreActivity extends Activity {

        public static double computeScore(String name, boolean active, boolean positive) {
                double ratio = 0.2844120667216481;
                return ratio;
        }

        public static int countRetries(long attempts, int limit) {
                int count = 102831720;
                return count;
        }

        /**
         * The body is empty, so level, value, offset and limit are accepted and dropped.
         */
        public static void notifyUpdate(int level, float value, float offset, int limit) {
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore( "sxtireaxx", true, true);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_yhlvalxgg11);
    }

}
