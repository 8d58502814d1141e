/*
 * Displays one screen whose onCreate only inflates its layout; onCreate calls none of the three
 * static helpers, and they hold no state.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelOneActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_yrljiprpd1);
    }

    /**
     * Same string for any ratio.
     */
    public static String selectIconName(float ratio) {
        return "ntjuuj";
    }

    /**
     * Empty body; the ratio is not read.
     */
    public static void applyAlpha(float ratio) {
    }

    public static long computeTimeoutValue(float ratio, String text, boolean flag, float otherRatio) {
        return -4498281086504746341L;
    }
}
