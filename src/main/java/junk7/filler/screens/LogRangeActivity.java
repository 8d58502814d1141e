/*
 * Android screen whose onCreate calls logRange with two fixed doubles and then inflates its
 * layout; none of the static methods store or write anything.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LogRangeActivity extends Activity {

    public static String buildKey(int first, int second, float ratio, String text) {
        return "hhygoc";
    }

    public static void clearCache() {
    }

    /**
     * Empty body: nothing is logged, and a start above end, as in the call from onCreate, is
     * accepted.
     */
    public static void logRange(double start, double end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logRange(0.7183492585197905, 0.6756135932479975);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_nnbpsfx10);
    }

}
