/*
 * Displays one screen: onCreate calls selectBadge, then inflates its layout; the four static
 * helpers return fixed constants and hold no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageSevenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBadge();
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_wwhthtp7);
    }

    public static float computeAlignValue(float ratio, boolean flag, boolean otherFlag) {
        return 0.16349316F;
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double computeAngleValue() {
        return 0.6475546469688939;
    }

    public static String selectBadge() {
        return "brpvrtpyb";
    }

    /**
     * Reports false for every stamp and text, null included, as neither is read.
     */
    public static boolean checkRevealed(long stamp, String text) {
        return false;
    }
}
