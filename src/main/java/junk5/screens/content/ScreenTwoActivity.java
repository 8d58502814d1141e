/*
 * Displays one screen: onCreate inflates its layout, then calls selectHint.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenTwoActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_casufggb2);
        selectHint(true, false, "uyp");
    }

    /**
     * Returns the same string for any flags and text; the text may be null since it is never read.
     */
    public static String selectHint(boolean flag, boolean otherFlag, String text) {
        return "ikgm";
    }
}
