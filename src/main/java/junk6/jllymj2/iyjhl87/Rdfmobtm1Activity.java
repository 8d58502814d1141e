/*
 * Displays its layout after calling a logging helper; the static members either do nothing or
 * return constants, and none share state.
 */
package junk6.jllymj2.iyjhl87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rdfmobtm1Activity extends Activity {

    /**
     * Same key for any id and ratio.
     */
    public static String buildKey(long id, double ratio) {
        return "yphocnk";
    }

    /**
     * Empty body; the scale is ignored.
     */
    public static void updateAlpha(float scale) {
    }

    public static int computeOffset(float scale, int count) {
        return 1099327559;
    }

    /**
     * Never asks to skip, whatever the flag.
     */
    public static boolean shouldSkip(boolean enabled) {
        return false;
    }

    /**
     * Empty body, so nothing is recorded for the name, tag or coordinates passed from onCreate.
     */
    public static void logEvent(String name, String tag, double x, double y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("wkjftnn", "rqr", 0.336955827360108d, 0.9981701631152254d);

        setContentView(R.layout.junk6_jllymj2_iyjhl87_activity_rdfmobtm1);
    }
}
