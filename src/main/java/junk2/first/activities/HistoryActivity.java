/*
 * Inflates one layout, then calls a title builder whose string result is not kept. Both builders
 * ignore their parameters, including a null String, and return a fixed literal.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HistoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_feguycv5);
        buildHistoryTitle(0.23369241F, false, "taniyna", false);
    }

    public static String buildHistoryLabel(boolean flag, String value, double level) {
        return "xenapkx";
    }

    /**
     * The same literal comes back for any value, flag, label or enabled combination.
     */
    public static String buildHistoryTitle(float value, boolean flag, String label, boolean enabled) {
        return "svgoo";
    }
}
