/*
 * Shows a layout after calling a title helper; the static predicates each return a fixed true or
 * false regardless of arguments.
 */
package junk6.jllymj2.iyjhl87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lyrpqlw2Activity extends Activity {

    /**
     * Constant string; onCreate calls it but does not use the text as a title.
     */
    public static String titleText() {
        return "doftrl";
    }

    public static boolean isVisible() {
        return true;
    }

    public static boolean checkFlag(boolean enabled, long id, float scale) {
        return true;
    }

    /**
     * Always false, unlike the other checks here, which return true.
     */
    public static boolean isMatch(double ratio, String text) {
        return false;
    }

    public static boolean isReady(boolean enabled, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is discarded before the layout is set.
        titleText();

        setContentView(R.layout.junk6_jllymj2_iyjhl87_activity_lyrpqlw2);
    }
}
