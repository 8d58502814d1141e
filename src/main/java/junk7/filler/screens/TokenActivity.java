/*
 * Shows one screen that inflates its layout and then calls verifyToken. The static helpers keep no
 * state: setEnabled does nothing, both boolean checks return false, and the rate and factor
 * readers return fixed doubles.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_smcrld10);
        verifyToken("gyphwrsbe");
    }

    public static double estimateRate(long seed, int mode, boolean flag, double base) {
        return 0.15828100149163837;
    }

    public static void setEnabled(boolean flag) {
    }

    /**
     * Returns false for every value, including null.
     */
    public static boolean verifyToken(String value) {
        return false;
    }

    public static boolean evaluateFlags(int mode, boolean a, boolean b, boolean c) {
        return false;
    }

    public static double readFactor() {
        return 0.3116722913716018;
    }
}
