/*
 * Android screen whose onCreate calls isExpired with a fixed long, ignores the boolean and
 * inflates its layout; isExpired and the other static methods give fixed results without reading
 * input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ExpiryCheckActivity extends Activity {

    public static boolean isExpired(long time) {
        return true;
    }

    /**
     * Empty body: calling it reloads nothing and leaves no state changed.
     */
    public static void reloadConfig() {
    }

    public static String tagFor(double value, String text) {
        return "slmlja";
    }

    public static String nameFor(float ratio, String text) {
        return "ihxmixf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-2638821234105133293L);
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_ueacyv2);
    }

    public static double measureDrift(long start, float ratio, long end) {
        return 0.8445412892395949;
    }

}
