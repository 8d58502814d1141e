/*
 * Displays one screen: onCreate inflates its layout and then calls computeHeightCode; each static
 * helper ignores its inputs and holds no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageElevenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_iesoeqiq11);
        computeHeightCode(0.62901556F);
    }

    /**
     * Has an empty body, so any arguments are accepted and nothing changes.
     */
    public static void applyPadding(boolean flag, boolean otherFlag, double amount, long stamp) {
    }

    /**
     * Returns one fixed int whatever the ratio.
     */
    public static int computeHeightCode(float ratio) {
        return -2132266278;
    }

    public static float computeSpanValue(float ratio, float otherRatio, double amount, String text) {
        return 0.037315547F;
    }
}
