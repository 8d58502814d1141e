/*
 * Shows one screen from its own layout, then calls nextDelay and drops its result. None of the
 * five static helpers calls another, whatever their names suggest. innerMethod, middleMethod,
 * outerMethod, anotherMiddleMethod and nextDelay each return a constant without reading their
 * arguments.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pixris5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_pixris5);
        // This runs after the layout is set, but nextDelay schedules nothing, so no delay follows.
        nextDelay();
    }

    public static long innerMethod(String inputString, boolean flag) {
        return -8616236725768890005L;
    }

    public static int middleMethod(String inputString, int userId, long fileId, int otherId) {
        return 1806342239;
    }

    public static boolean outerMethod() {
        return true;
    }

    public static double anotherMiddleMethod(String inputString, boolean flag) {
        return 0.16015837405363453;
    }

    public static long nextDelay() {
        return -8100489293217350851L;
    }
}
