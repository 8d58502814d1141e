/*
 * onCreate calls computeLevelIndex, discards the int, then inflates the layout. buildPrefixText,
 * logSummary and computeRatioScore stand alone: each ignores its inputs and either returns a
 * constant or does nothing.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LevelIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevelIndex(false, true, 2249446537299299984L, true);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_arkch5);
    }

    public static String buildPrefixText(int id, String key) {
        return "xao";
    }
    /**
     * Empty body; nothing is logged.
     */
    public static void logSummary(float weight, String tag, boolean flag) {
    }
    public static int computeLevelIndex(boolean error, boolean selected, long expires, boolean allowed) {
        return 272643077;
    }
    /**
     * A null code or message is accepted, since neither is read.
     */
    public static double computeRatioScore(boolean flag, boolean enabled, String code, String message) {
        return 0.36116955928981254;
    }
}
