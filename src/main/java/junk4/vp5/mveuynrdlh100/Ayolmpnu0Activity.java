/*
 * Shows one screen from its own layout after calling pickFraction and ignoring its float.
 * pickFraction gives the same value for true or false, and buildSlug returns one fixed string for
 * any input, null included.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ayolmpnu0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickFraction(true);
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_ayolmpnu0);
    }

    public static float pickFraction(boolean boolParam) {
        return 0.94039214F;
    }

    public static String buildSlug(String inputString, float userValue) {
        return "gbedfsuex";
    }
}
