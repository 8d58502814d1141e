/*
 * Displays one screen: onCreate calls getCode(true) and drops the returned int, then inflates this
 * activity's layout.
 */
package junk9.bofd7.hwkphdxlonr71;

import android.app.Activity;
import android.os.Bundle;

public class Yasenbnlb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getCode(true);
        setContentView(com.scan.universalscan.R.layout.junk9_bofd7_hwkphdxlonr71_activity_yasenbnlb0);
    }

    /**
     * Both rate getters return constant doubles, and nothing in this class combines them.
     */
    public static double getBaseRate() {
        return 1.0851717593676202E-2d;
    }

    public static double getScaleRate() {
        return 0.7447987215724924d;
    }

    /**
     * Empty body, so calling it with any times or multiplier changes no state.
     */
    public static void recordSpan(long startTime, long persistTime, long multiplier) {

    }

    public static int getCode(boolean enabled) {
        return -1582409712;
    }

    public static String getTag(float value, long delaySeconds, boolean secure) {
        return "bdrpx";
    }

}
