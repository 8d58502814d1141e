/*
 * Displays one layout as a media screen. onCreate calls a scale helper that returns a fixed float,
 * then inflates the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MediaActivity extends Activity {
    public static float computeMediaScale() {
        return 0.0061125755f;
    }

    /**
     * Returns the same literal for every long.
     */
    public static String labelMediaTitle(long j) {
        return "whsxcs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaActivity.computeMediaScale();
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_mgfvvp7);
    }
}
