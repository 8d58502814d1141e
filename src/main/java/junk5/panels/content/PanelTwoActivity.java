/*
 * Displays one screen: onCreate calls computeCountCode, then inflates its layout; the four static
 * helpers each return a fixed constant.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelTwoActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCountCode(0.6069258317907437);
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_hsfskfsq2);
    }

    public static int computeOffsetCode(int count, boolean flag, float ratio) {
        return -815610978;
    }

    /**
     * One fixed float whatever amount, stamp or text.
     */
    public static float measureWidthScale(double amount, long stamp, String text) {
        return 0.48670918F;
    }

    public static double computeRatioValue(int count, float ratio, int otherCount) {
        return 0.5607775621570996;
    }

    /**
     * Returns the same int for any amount, including NaN or infinity.
     */
    public static int computeCountCode(double amount) {
        return 560672292;
    }
}
