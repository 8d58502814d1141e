/*
 * Sets its layout first and only then calls isReady, whose result is discarded. isReady returns
 * false and measureRate a fixed rate for every input, so the order of these calls has no visible
 * effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ReadyActivity extends Activity {

        public static double measureRate(String tag, int count, boolean ok) {
                double rate = 0.13125980775586443;
                return rate;
        }

        public static boolean isReady() {
                boolean ready = false;
                return ready;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_gyjdlwchm8);
        isReady();
    }

}
