/*
 * Displays one screen: onCreate calls applyReset, then inflates its layout; the other static
 * helpers return fixed constants and share no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageNineActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyReset();
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_lyhbfuw9);
    }

    public static double computeDensityValue() {
        return 0.011635284137807123;
    }

    /**
     * Returns the same int whatever count is.
     */
    public static int computeIndexValue(int count) {
        return -367244289;
    }

    /**
     * Empty body, so the call from onCreate neither reads nor changes anything.
     */
    public static void applyReset() {
    }

    public static String selectDescription(float ratio, long stamp, boolean flag, String text) {
        return "sqktqsjr";
    }
}
