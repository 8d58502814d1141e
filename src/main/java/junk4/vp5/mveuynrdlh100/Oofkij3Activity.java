/*
 * Shows one screen from its own layout after calling currentTicks. currentTicks returns the same
 * negative long on every call rather than reading a clock, and lookupRatio returns one double for
 * any id.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oofkij3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_oofkij3);
    }

    public static double lookupRatio(int userId) {
        return 0.4189918538681511;
    }

    public static long currentTicks() {
        return -5862135282457279746L;
    }
}
