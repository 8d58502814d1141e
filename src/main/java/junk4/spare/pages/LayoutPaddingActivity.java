/*
 * onCreate calls applyLayoutPadding before the layout is inflated; because that method is empty,
 * the order has no effect. The other static helpers return constants and are not called here.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LayoutPaddingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayoutPadding(-1096852054, 0.63731873f, 0.17307001f);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_qahoo8);
    }

    /**
     * Returns true for any delay, including zero and negative values.
     */
    public static boolean isPositiveValue(long delay) {
        return true;
    }
    /**
     * The result does not depend on any argument.
     */
    public static int computeTierIndex(double ratio, boolean success, boolean error, int count) {
        return -1265952195;
    }
    public static void applyLayoutPadding(int id, float scale, float threshold) {
    }
    public static String buildTitleText() {
        return "scliyjxfb";
    }
}
