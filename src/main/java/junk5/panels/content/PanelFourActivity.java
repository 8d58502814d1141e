/*
 * Displays one screen: onCreate calls applyLevel, then inflates its layout; the other four static
 * helpers return fixed constants and onCreate does not call them.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelFourActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(0.5714609219981417);
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_borlno4);
    }

    /**
     * Same float for any text, null included.
     */
    public static float measureTextScale(String text) {
        return 0.16186732F;
    }

    public static int computeIndexCode(int count, long stamp, long otherStamp) {
        return -519043231;
    }

    public static int computeFlagCode(float ratio, boolean flag) {
        return -272462230;
    }

    public static int computeToggleCode(boolean flag) {
        return -1713466607;
    }

    /**
     * Empty body; the amount is not read.
     */
    public static void applyLevel(double amount) {
    }
}
