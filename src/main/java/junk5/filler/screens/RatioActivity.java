/*
 * An Android screen that passes fixed numbers to configureRatio in onCreate and then sets its
 * content view.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        configureRatio(0.9480879f, 0.08792527249046078, 0.54528934f);

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_dgchfgb4);
    }

    /**
     * configureRatio has an empty body, so the width, ratio and height values change nothing.
     */
    public static void configureRatio(float width, double ratio, float height) {
    }
}
