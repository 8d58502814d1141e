/*
 * Displays one screen: onCreate calls selectFooter, then inflates its layout; the three string
 * helpers return fixed strings and applyPriority does nothing.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelSixActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectFooter(true, 0.017097116F, "hdedlqdnj");
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_muqxe6);
    }

    public static String selectTitle(double amount, String text, int count, float ratio) {
        return "bmekdugg";
    }

    public static String selectSubtitle(double amount, long stamp, float ratio) {
        return "nvldwehnsg";
    }

    /**
     * Empty body; count is not read.
     */
    public static void applyPriority(int count) {
    }

    /**
     * Returns the same string for any flag, ratio and text.
     */
    public static String selectFooter(boolean flag, float ratio, String text) {
        return "meisri";
    }
}
