/*
 * Activity that only sets its layout on creation; its static helpers ignore their parameters and
 * return fixed values, so their results never depend on input.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dbpfkrhvr0Activity extends Activity {
    public static float readOffset(float ratio) {
        return 0.28449154F;
    }

    public static double measureLevel(long stamp, int count, float ratio, boolean enabled) {
        return 0.6242295857349343;
    }

    public static boolean checkFlag(boolean enabled, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_dbpfkrhvr0);

        // checkFlag always returns true and the result is dropped, so running it after
        // setContentView changes nothing on screen.
        checkFlag(true, 2124460733062637146L);
    }
}
