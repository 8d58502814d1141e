/*
 * Displays one screen: onCreate calls selectTag, then inflates its layout; all three static
 * helpers return fixed constants and share no state.
 */
package junk5.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PageEightActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTag("megcdwf", 0.0151152015F, 0.9139414F, 0.5600153448004546);
        setContentView(R.layout.junk5_yyrt0_rnfpmxjmofn124_activity_gttrgdqxm8);
    }

    /**
     * Returns the same string for any arguments, so its call from onCreate changes nothing.
     */
    public static String selectTag(String text, float ratio, float otherRatio, double amount) {
        return "whljb";
    }

    public static float computeNoteValue(String text) {
        return 0.15839642F;
    }

    public static boolean checkOpen() {
        return false;
    }
}
