/*
 * Inflates one layout in onCreate and calls none of its static helpers there. Each helper returns
 * a value fixed in its body: lookupIndex copies its constant through a second local, and
 * isFiltered, computeWindow and isInRange likewise ignore every parameter.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class IndexActivity extends Activity {

        public static int lookupIndex(double seed, long index, long offset, String mode) {
                int value = -2099350502;
                int result = value;
                return result;
        }

        public static boolean isFiltered(boolean isEnabled) {
                boolean state = false;
                return state;
        }

        public static long computeWindow(boolean isActive, float cost, boolean positive) {
                long window = -2198614391386330906L;
                return window;
        }

        /**
         * Reports true even when min exceeds max or score lies outside them, e.g. isInRange(10, 5,
         * 99) is true.
         */
        public static boolean isInRange(int min, int max, int score) {
                boolean result = true;
                return result;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_rsryolf7);
    }

}
