/*
 * Shows one screen from its own layout, then calls applyLayoutHint. readPadding returns a fixed
 * float and keeps no state.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Muqhq2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_muqhq2);
        // This runs after setContentView, but applyLayoutHint has an empty body and touches no
        // views, so moving it before the layout would change nothing.
        applyLayoutHint(false, 0.5918538420604631, 0.6003222F, false);
    }

    public static void applyLayoutHint(boolean strictFlag, double userValue, float floatValue, boolean debuggableFlag) {
    }

    public static float readPadding() {
        return 0.8439572F;
    }
}
