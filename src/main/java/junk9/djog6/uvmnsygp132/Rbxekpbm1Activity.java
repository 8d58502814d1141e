/*
 * Displays one screen: onCreate calls getThreshold, drops the float, then inflates this activity's
 * layout.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Rbxekpbm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getThreshold();
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_rbxekpbm1);
    }

    public static double getMultiplier() {
        return 0.6063831323145153d;
    }

    public static float getThreshold() {
        return 0.88499147f;
    }

    /**
     * resetState and applyConfig have empty bodies, so they keep no state and calling them in any
     * order changes nothing.
     */
    public static void resetState() {

    }

    public static void applyConfig(int mode, long timestamp, int index, boolean enabled) {

    }

    /**
     * Returns a fixed double; tag is not read.
     */
    public static double getDelay(boolean enabled, String tag) {
        return 0.974586687258036d;
    }

}
