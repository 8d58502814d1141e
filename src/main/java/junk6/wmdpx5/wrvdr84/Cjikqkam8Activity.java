/*
 * Shows a fixed layout on creation after one call to a static helper; all four helpers return the
 * same constant whatever their arguments are, including null strings, since none of them
 * dereference anything.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cjikqkam8Activity extends Activity {

    public static String buildLabel(boolean locked, boolean visible, boolean enabled, String ratio) {
        return "aqq";
    }

    public static boolean checkLimits(int limit, float seed, int limit1, int offset) {
        return true;
    }

    public static String formatKey(int offset, float offset1, String limit, long offset2) {
        return "yortsfa";
    }

    public static int computeOffset(long offset, long seed) {
        return -980468054;
    }

    public static int compareTokens(String tag, String ratio) {
        return -1207427424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatKey has no side effects, so calling it before setContentView does not change what
        // gets displayed.
        formatKey(-799204051, 0.24333388f, "xmunqalxg", -8224210563906568001L);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_cjikqkam8);
    }
}
