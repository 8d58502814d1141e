/*
 * Displays a single screen from a layout resource. Its static helpers read no fields, ignore every
 * argument and return a fixed literal, so calling them never changes activity state.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_wpdev0);
        // The result is not stored, and the call has no side effect.
        getTimeout();
    }

    public static boolean shouldRetry(final long demoIndex, final boolean third, final int index2) {

        return false;
    }

    public static int selectMode(final boolean enabled, final String index, final boolean enabled2, final String audioProduct) {

        return 1976036830;
    }

    public static long getTimeout() {

        return 685117790336801484L;
    }
}
