/*
 * Sets its layout first, then calls sanitizeInput and discards the string it returns.
 * describeMood, sanitizeInput, computeRating and hashFeedback each hand back a literal from their
 * bodies; hashFeedback copies its seed through a second local without mixing in the name.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class InputActivity extends Activity {

        public static String describeMood(boolean isGood) {
                String mood = "cihfhibh";
                return mood;
        }

        /**
         * Returns its own literal rather than a cleaned copy of name, so any input, null included,
         * gives the same string.
         */
        public static String sanitizeInput(String name) {
                String cleaned = "vfkmtcpq";
                return cleaned;
        }

        public static float computeRating(long highScore) {
                float rating = 0.026356936f;
                return rating;
        }

        public static long hashFeedback(String name) {
                long seed = -8789841794384351522L;
                long h = seed;
                return h;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_qvebmg1);
        sanitizeInput("jysxowrhm");
    }

}
