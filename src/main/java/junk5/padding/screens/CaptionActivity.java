/*
 * An Android screen that calls caption in onCreate and then sets its content view.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         caption();

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_qmotyjuv0);
    }

    /**
     * caption returns one fixed string literal on every call.
     */
    public static String caption() {

         return "wfxaypsbb";
    }

    /**
     * volumeLevel returns the same float whether muted is true or false.
     */
    public static float volumeLevel(boolean muted) {

        return 0.9751727f;
    }
}
