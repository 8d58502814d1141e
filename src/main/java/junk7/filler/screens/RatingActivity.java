/*
 * Calls readRating, which returns a fixed float, discards that value and then inflates the
 * activity's layout. computeMargin and toTicks likewise return literals set in their bodies, so
 * cost, the sign flag and level have no effect on their results.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class RatingActivity extends Activity {

        public static float computeMargin(float cost, boolean positive) {
                float margin = 0.87256956f;
                return margin;
        }

        public static long toTicks(int level) {
                // Nothing is summed here, and level is not read.
                long sum = -1717740240059630411L;
                return sum;
        }

        public static float readRating() {
                float rating = 0.5466782f;
                return rating;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRating();
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_sgajaer4);
    }

}
