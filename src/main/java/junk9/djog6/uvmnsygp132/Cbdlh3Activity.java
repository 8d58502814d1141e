/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getLevelScale and
 * discards the float it returns.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Cbdlh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_cbdlh3); getLevelScale(456244091966926275L, -2102697489, true, true);
    }

    public static float getLevelScale(long value, int counts, boolean enabled, boolean secure) {
        return 0.6959178f;
    }

    /**
     * Returns a constant double for any inputs.
     */
    public static double getAngle(float baseValue, float growthValue, boolean enabled) {
        return 0.969257583050072d;
    }

    /**
     * Returns one fixed int; the separator string is never read, so null is accepted.
     */
    public static int getSlot(long timestamp, float left, float right, String separator) {
        return -127915700;
    }

}
