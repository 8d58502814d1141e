/*
 * Shows one layout on creation after a call to describeState whose returned text is thrown away.
 * scoreOf, buildKey, computeSpan and describeState each return a literal from their bodies, so the
 * index, offsets, targets and level passed in never change the result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class StateActivity extends Activity {

        public static float scoreOf(long index) {
                float score = 0.89037704f;
                return score;
        }

        public static String buildKey(double offset, double step) {
                String key = "wgrticic";
                return key;
        }

        public static int computeSpan(double value, double target, int delta, double base) {
                int span = -1853978984;
                return span;
        }

        public static String describeState(boolean positive, int level) {
                String text = "flvacvod";
                return text;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative level passes through untouched, because describeState returns the same text
        // for any level or flag.
        describeState( true, -1138336094);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_wbvkbuwha10);
    }

}
