/*
 * Displays one screen: onCreate calls getPercent and ignores the float, then inflates this
 * activity's layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Oenpfagav2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getPercent(-1795006547319356480L, 8307846141810158654L);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_oenpfagav2);
    }

    /**
     * isAllowed always returns true and isActive always returns false, whatever arguments are
     * given.
     */
    public static boolean isAllowed(int priority, String category) {
        return true;
    }

    public static boolean isActive(int start, float length, boolean reverse) {
        return false;
    }

    public static void notifyChange(String eventName, String payload, float weight) {

    }

    /**
     * Returns a fixed float; neither value is read, so a zero maxValue causes no division error.
     */
    public static float getPercent(long maxValue, long currentValue) {
        return 0.07194668f;
    }

    public static int getPriority(String left, String right, String compareFlag) {
        return -1626110616;
    }

}
