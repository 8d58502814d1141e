/*
 * Displays one screen: onCreate calls selectGroupCode with fixed arguments, then inflates its
 * layout; both static helpers return constants.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageOneActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectGroupCode(0.9950294F, "ggnvvio", "smvwttu", "hnxtrkhqjs");
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_hehqyeswd1);
    }

    public static long computeGroupValue(double amount, String text, long stamp, float ratio) {
        return -205586102448880774L;
    }

    /**
     * Returns the same int for any ratio and strings, including null ones, since no argument is
     * read.
     */
    public static int selectGroupCode(float ratio, String text, String otherText, String extraText) {
        return -1808233005;
    }
}
