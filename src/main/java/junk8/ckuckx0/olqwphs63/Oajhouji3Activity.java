/*
 * Inflates this screen's layout in onCreate, then calls a static helper that returns a fixed
 * string; no helper reads its arguments.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oajhouji3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_oajhouji3);
        // Its order relative to setContentView is free, since the helper touches no views.
        String message = buildMessage(1396397696, "kscvbd");
    }

    public static String buildMessage(int limit, String prefix) {
        return "yvl";
    }

    public static String formatLabel(String tag) {
        return "cysjxk";
    }

    public static void resetState() {
    }
}
