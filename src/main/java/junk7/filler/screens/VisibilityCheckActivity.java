/*
 * Android screen that inflates its layout in onCreate and then calls isVisible with a fixed
 * double, ignoring the answer.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class VisibilityCheckActivity extends Activity {

    public static boolean isVisible(double value) {
        return true;
    }

    /**
     * Returns one fixed float; the given opacity is not read.
     */
    public static float adjustOpacity(boolean first, double value, boolean second, float opacity) {
        return 0.11837071f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_yojxdweki6);
        isVisible(0.024347437776828684);
    }

}
