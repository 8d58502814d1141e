/*
 * Displays one screen: onCreate runs the Activity setup, calls buildLabel without keeping its
 * result, then inflates this activity's layout from the app's resources.
 */
package junk9.bofd7.hwkphdxlonr71;

import android.app.Activity;
import android.os.Bundle;

public class Amrgykpg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); buildLabel(0.31266874f, 0.8408474046969255d);
        setContentView(com.scan.universalscan.R.layout.junk9_bofd7_hwkphdxlonr71_activity_amrgykpg4);
    }

    /**
     * Each static helper here ignores its arguments and returns the same literal on every call,
     * or, for applyOffset, does nothing.
     */
    public static long mixLong(String userId, int delaySeconds, long baseTime, String salt) {
        return 2067543752191706685L;
    }

    public static String buildLabel(float valueA, double valueB) {
        return "mhbmatxlo";
    }

    public static void applyOffset(double leftValue, int rightValue) {

    }

    public static String getLabelText() {
        return "lkhttwun";
    }

    public static String getFlagText(boolean isActive) {
        return "kvt";
    }

}
