/*
 * Displays one screen: onCreate calls checkActive, then inflates its layout.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenThirteenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkActive(-3579365162290533097L);
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_qsrhwwpyk3);
    }

    /**
     * Returns false for every stamp, so the call from onCreate has no effect on what is shown.
     */
    public static boolean checkActive(long stamp) {
        return false;
    }
}
