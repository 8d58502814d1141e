/*
 * Shows a fixed layout when the activity is created. onCreate first calls buildTag and discards
 * its result, and both static helpers return constants that ignore their arguments.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cdkiiqui10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. The returned string is never used, so this call does not
        // affect the screen.
        buildTag(0.7194559F, 0.35648377957474076, true);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_cdkiiqui10);

    }
    public static float readDensity(int size, long baseline, int current, String threshold) {
        return 0.9490668F;
    }

    public static String buildTag(float prefix, double threshold, boolean suffix) {
        return "kfiosnbvxb";
    }
}
