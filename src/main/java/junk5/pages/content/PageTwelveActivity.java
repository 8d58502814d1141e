/*
 * Displays one screen: onCreate calls checkSelected, then inflates its layout; the static helpers
 * return fixed constants or do nothing.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageTwelveActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSelected(true, 0.15270156F);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_hpeto12);
    }

    /**
     * Returns false for every flag and ratio.
     */
    public static boolean checkSelected(boolean flag, float ratio) {
        return false;
    }

    /**
     * Takes no input; yields one fixed long.
     */
    public static long computeStepValue() {
        return 148870667186573124L;
    }

    public static double computeFactorValue(int count, long stamp, String text, double amount) {
        return 0.5852347653749804;
    }

    /**
     * Empty body; the ratio is not read.
     */
    public static void applyFactor(float ratio) {
    }
}
