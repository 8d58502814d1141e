/*
 * Shows one layout as a map screen. onCreate calls a zoom helper that returns a fixed double, then
 * inflates the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MapActivity extends Activity {
    /**
     * The String is not read; null is accepted.
     */
    public static double computeMapZoom(boolean z, String str) {
        return 0.8581218370800516d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapActivity.computeMapZoom(true, "jhtnre");
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_avewuab12);
    }
}
