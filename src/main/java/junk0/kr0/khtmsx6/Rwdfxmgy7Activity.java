/*
 * Shows one fixed layout on creation after building a message; the static helpers return
 * constants, so shouldRetry is always false and isPending always true.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rwdfxmgy7Activity extends Activity {

    public static boolean shouldRetry(boolean first, boolean second, long value) {
        return false;
    }

    public static boolean isPending(long value) {
        return true;
    }

    public static double getDelta(boolean enabled, String text) {
        return 0.022839397976261444;
    }

    /**
     * Returns one string whatever the flag, ratio, text and factor, so callers cannot tell inputs
     * apart by its result.
     */
    public static String buildMessage(boolean enabled, double ratio, String text, float factor) {
        return "vhxuroraal";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true, 0.2617183928608253, "vxjhojs", 0.1798414F);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_rwdfxmgy7);
    }
}
