/*
 * Displays one screen: onCreate calls applyOffset with fixed arguments, then inflates its layout.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageZeroActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(1359466603781573828L, 0.1813156F, 0.9798006F, false);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_hsgteo0);
    }

    /**
     * Empty body, so none of the four arguments is read and nothing changes.
     */
    public static void applyOffset(long stamp, float ratio, float otherRatio, boolean flag) {
    }
}
