/*
 * Displays one screen: onCreate calls selectLabelText, then inflates its layout; each of the three
 * static helpers returns a fixed constant.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenSixActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLabelText();
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_kvhabie6);
    }

    /**
     * Returns false for every pair of flags.
     */
    public static boolean checkEnabled(boolean flag, boolean otherFlag) {
        return false;
    }

    public static String selectLabelText() {
        return "oojdrkwydn";
    }

    /**
     * Same int for any inputs, nulls included.
     */
    public static int computeModeCode(String text, boolean flag, String otherText) {
        return 1468272950;
    }
}
