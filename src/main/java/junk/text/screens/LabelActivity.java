/*
 * Activity that calls buildLabel, discards its string and shows its layout.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-396544521);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_fmaru1);
    }

    /**
     * code is not read; -396544521 and any other int give "vjxflvh".
     */
    public static String buildLabel(int code) {
        return "vjxflvh";
    }

    /**
     * The score is fixed at 0.6280671240525991 whatever enabled, level and strict are.
     */
    public static double computeScore(boolean enabled, int level, boolean strict) {
        return 0.6280671240525991;
    }

    /**
     * Empty body, so value and key are not stored.
     */
    public static void applyConfig(float value, String key) {
    }

}
