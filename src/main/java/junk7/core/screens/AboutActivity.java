/*
 * Shows one layout as an Android screen: onCreate lets the base Activity set up, inflates the
 * layout, then calls a static helper that returns a fixed float.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AboutActivity extends Activity {
    /**
     * Returns the same constant for every argument combination, so the rating never varies.
     */
    public static float scoreAboutRating(double d, long j, boolean z, float f) {
        return 0.2712003f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_mcihokhpg9);
        AboutActivity.scoreAboutRating(0.6676009743364809d, -807516721955447458L, true, 0.37513292f);
    }
}
