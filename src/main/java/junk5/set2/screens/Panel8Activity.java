/*
 * Calls clearPending, which has an empty body, then shows its layout. readSpan returns a fixed
 * negative long for any flag and string, and getBaseTime returns a fixed positive long; neither
 * keeps state.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearPending();
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_jpvqmtj8);
    }

    public static void clearPending() {
    }

    public static long readSpan(final boolean demoIndex, final String launcher) {

        return -875226791243658526L;
    }

    public static long getBaseTime() {

        return 3615278340808314776L;
    }
}
