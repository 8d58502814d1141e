/*
 * Displays one screen: onCreate calls computeMarginValue, then inflates its layout; the five
 * static helpers each return a fixed constant and share no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageFiveActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since the platform throws SuperNotCalledException when an Activity skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        computeMarginValue();
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_fmuishw5);
    }

    public static float computeSpacingValue(int count) {
        return 0.27236873F;
    }

    /**
     * Reports false for every stamp.
     */
    public static boolean checkEmpty(long stamp) {
        return false;
    }

    public static float computeMarginValue() {
        return 0.027089655F;
    }

    public static int computeLayoutCode(String text, boolean flag, int count) {
        return -941276920;
    }

    public static long computePaddingValue(boolean flag, String text, String otherText, float ratio) {
        return -5747223565676757113L;
    }
}
