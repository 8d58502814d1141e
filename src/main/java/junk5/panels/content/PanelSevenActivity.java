/*
 * Displays one screen: onCreate calls computeRangeValue, then inflates its layout; the three
 * static helpers return fixed constants.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelSevenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRangeValue("roqpokatj", 0.21796481484522978, 0.44553761220510824);
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_lhcgcokq7);
    }

    /**
     * Returns one fixed long whatever the text and amounts, so NaN or null inputs raise nothing.
     */
    public static long computeRangeValue(String text, double amount, double otherAmount) {
        return -8451011284195897729L;
    }

    public static String selectCaption(float ratio, String text) {
        return "fgpjayqx";
    }

    /**
     * No input; one fixed int.
     */
    public static int computeSizeCode() {
        return 524816567;
    }
}
