/*
 * Displays one screen: onCreate calls applyLevel, which has an empty body, then inflates this
 * activity's layout; onCreate calls none of the other static helpers.
 */
package junk9.bofd7.hwkphdxlonr71;

import android.app.Activity;
import android.os.Bundle;

public class Vmimr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); applyLevel(0.21157748f);
        setContentView(com.scan.universalscan.R.layout.junk9_bofd7_hwkphdxlonr71_activity_vmimr2);
    }

    public static float getWeight(boolean enabled) {
        return 0.7558467f;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(long timestamp, boolean enabled, long seed) {
        return true;
    }

    public static float getRatio(double ratio, boolean enabled, int precision) {
        return 0.6567319f;
    }

    public static void applyLevel(float value) {

    }

}
