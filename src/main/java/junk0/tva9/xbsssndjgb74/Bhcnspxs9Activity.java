/*
 * Shows a fixed layout on creation after calling logEvent, whose body is empty. The other helpers,
 * scaleFactor, isEnabled and buildLabel, each return a constant and read none of their arguments.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bhcnspxs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ipr", 8829991674946764200L);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_bhcnspxs9);
    }

    public static void logEvent(String tag, long value) {
        // ignore
    }

    /**
     * Returns the same float for any count and total.
     */
    public static float scaleFactor(int count, long total) {
        return 0.9618246f;
    }

    public static boolean isEnabled(float ratio) {
        return true;
    }

    public static String buildLabel(float base, long offset, long count) {
        return "otjhh";
    }
}
