/*
 * Shows one screen: onCreate calls readBias, then inflates the layout. The other helpers are not
 * called in onCreate; they keep no state, flushLog has an empty body, and the rest return fixed
 * strings or a fixed negative int.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_abwxunkwx10);
    }

    public static float readBias() {
        return 0.39179242f;
    }

    public static String formatCode(float weight, long seed, int mode, float delta) {
        return "toiqbrnnb";
    }

    public static int countRetries(double base) {
        return -1799262075;
    }

    public static String buildTag(double factor, String tag, long offset) {
        return "ylglm";
    }

    public static void flushLog(long seed) {
    }
}
