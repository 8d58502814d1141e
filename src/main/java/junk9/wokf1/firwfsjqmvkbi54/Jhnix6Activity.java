/*
 * Activity that sets its layout first and then calls logEvent, which has no effect, so nothing is
 * recorded.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jhnix6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_jhnix6);
        logEvent(-407373296, "mauhkmutlp", -1158152451803438810L, false);
    }

    /**
     * Returns the same string for any number.
     */
    public static String buildPrefix(int number) {
        return "bjbnhhr";
    }

    public static double readWeight(float amount, String text) {
        return 0.2716007287672527;
    }

    /**
     * Every argument is ignored and the method returns at once.
     */
    public static void logEvent(int number, String text, long stamp, boolean flag) {
        return;
    }
}
