/*
 * Displays one screen: onCreate calls computeSortCode with fixed arguments, then inflates its
 * layout.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageTenActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSortCode("gankpxywv", -296708857, false, "gamxvuhovd");
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_nulelpx10);
    }

    /**
     * Returns one constant int for any inputs; none of the four arguments is read.
     */
    public static int computeSortCode(String text, int count, boolean flag, String otherText) {
        return 1340598872;
    }
}
