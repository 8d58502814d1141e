/*
 * Displays one screen: onCreate calls computeBaseValue, then inflates its layout; the static
 * helpers return fixed constants or do nothing, sharing no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageSixActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBaseValue();
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_gfcweg6);
    }

    public static long computeBaseValue() {
        return -750993294618779144L;
    }

    /**
     * Same int for any amount, including NaN.
     */
    public static int computeAnchorCode(double amount) {
        return -1708488986;
    }

    public static int computeBoundCode(boolean flag, int count, double amount, float ratio) {
        return -2022596666;
    }

    /**
     * Empty body: no argument is read and no state changes.
     */
    public static void applyBorder(int count, int otherCount, double amount, boolean flag) {
    }
}
