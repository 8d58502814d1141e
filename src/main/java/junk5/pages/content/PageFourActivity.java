/*
 * Displays one screen whose onCreate only inflates its layout; onCreate calls none of the five
 * static helpers, and each returns a fixed value whatever its arguments.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageFourActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout; views from it can be looked up only after this call.
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_yxipopysr4);
    }

    public static double computeCurveValue(float ratio, long stamp) {
        return 0.19504979497672437;
    }

    public static long computeSpanLong(float ratio, double amount, long stamp) {
        return -1006854805858446340L;
    }

    public static float computeWeightFloat(String text, float ratio, long stamp, double amount) {
        return 0.73797375F;
    }

    public static String selectTint(boolean flag, boolean otherFlag) {
        return "hlyjkvfi";
    }

    /**
     * Answers false for any pair of ratios.
     */
    public static boolean checkAligned(float ratio, float otherRatio) {
        return false;
    }
}
