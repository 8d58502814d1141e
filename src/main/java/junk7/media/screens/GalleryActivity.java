/*
 * Displays one layout as a gallery screen. onCreate calls a ratio helper that returns a fixed
 * double, then inflates the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GalleryActivity extends Activity {
    /**
     * The long argument is ignored.
     */
    public static double computeGalleryRatio(long j) {
        return 0.9714861776819628d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryActivity.computeGalleryRatio(3086503135136999269L);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_arbcfx11);
    }
}
