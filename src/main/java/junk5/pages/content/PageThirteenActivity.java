/*
 * Displays one screen: onCreate inflates its layout, then calls applyShift; the five static
 * helpers either do nothing or return fixed constants.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageThirteenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_yvpork13);
        // Runs after setContentView, but applyShift has an empty body, so the order has no effect.
        applyShift(-346122513, 0.6928657187216176);
    }

    public static void applyShift(int count, double amount) {
    }

    /**
     * Ignores all three strings, so nulls are accepted.
     */
    public static int computeHashCode(String text, String otherText, String extraText) {
        return 1223169054;
    }

    /**
     * Returns false for any amount.
     */
    public static boolean checkPinned(double amount) {
        return false;
    }

    public static void applyStep(double amount, float ratio, int count, int otherCount) {
    }

    public static double computeRateValue(long stamp, String text, boolean flag) {
        return 0.3863215771803884;
    }
}
