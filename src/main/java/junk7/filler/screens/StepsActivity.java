/*
 * Calls countSteps, discards the fixed count it returns, then inflates the screen's layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class StepsActivity extends Activity {

        public static int countSteps() {
                int count = 1083535602;
                return count;
        }

        /**
         * Copies a literal through a second local and returns it; there is no input, so every call
         * yields the same string.
         */
        public static String describeLevel() {
                String value = "bvyuvlm";
                String res = value;
                return res;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_wtnfn5);
    }

}
