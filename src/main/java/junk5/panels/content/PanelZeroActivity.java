/*
 * Displays one screen: onCreate calls selectLabel, then inflates its layout; the static helpers
 * return constants or do nothing.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelZeroActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLabel(0.17167617754749198);
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_fxsbubjyt0);
    }

    public static String selectLabel(double amount) {
        return "glk";
    }

    public static int computeStateCode(double amount, long stamp, boolean flag) {
        return -633274932;
    }

    /**
     * Empty body; the amount is not read.
     */
    public static void applyRatio(double amount) {
    }

    /**
     * Returns true for every input; text may be null as it is never read.
     */
    public static boolean checkFlag(boolean flag, String text, float ratio) {
        return true;
    }
}
