/*
 * Inflates this screen's layout in onCreate and does no other work; its static helpers each return
 * a constant or do nothing.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ygdaricfc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_ygdaricfc6);
    }

    /**
     * The body is empty and no cache is held, so the call has no effect.
     */
    public static void clearCache() {
    }

    public static float readOffset() {
        return 0.17209178F;
    }

    public static float measureWeight(double margin, String base) {
        return 0.9313458F;
    }

    public static String buildLabel(boolean mode, long delta, long start, String score) {
        return "lutuhilw";
    }
}
