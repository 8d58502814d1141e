/*
 * On creation, calls computeRatio with literal arguments, drops the returned double and sets the
 * content view. Each value-returning helper yields a constant from its body regardless of the
 * flags, counts or seeds passed.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class RatioActivity extends Activity {

        public static long computeDelay(boolean isActive, long cycles, int base) {
                long delay = -6433460094917565623L;
                return delay;
        }

        public static double computeRatio(boolean isActive, boolean positive, long value) {
                double ratio = 0.210717140182217;
                return ratio;
        }

        /**
         * The body is empty, so the tag and delay passed in are neither stored nor written
         * anywhere.
         */
        public static void logEvent(String tag, long delay) {
        }

        public static long computeChecksum(int count, long seed, double radius, double angle) {
                long sum = -6061294507688117232L;
                return sum;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio( false, true, 282505615396976341L);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_bwtjyf0);
    }

}
