/*
 * Displays one screen: onCreate calls computeKeyCode, then inflates its layout; the five static
 * helpers return constants or do nothing, sharing no state.
 */
package junk5.panels.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PanelThreeActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKeyCode("jxebq");
        setContentView(R.layout.junk5_yjjvog5_ofhpcvvdtuynid85_activity_vecnwwvc3);
    }

    public static void applyRange(String text, int count, int otherCount) {
    }

    /**
     * Same int for any text, null included, since it is not read.
     */
    public static int computeKeyCode(String text) {
        return 1799058717;
    }

    public static long computeDelayValue(boolean flag, float ratio, float otherRatio) {
        return -3417783551340499627L;
    }

    /**
     * Returns true for every input.
     */
    public static boolean checkReady(boolean flag, int count, float ratio) {
        return true;
    }

    public static String selectHeader(double amount, boolean flag) {
        return "heuk";
    }
}
