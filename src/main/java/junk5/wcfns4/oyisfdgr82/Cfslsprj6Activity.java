/*
 * Calls computeScore with fixed flags and then displays its layout; each helper is static, keeps
 * no state and either returns a constant or does nothing.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cfslsprj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.6480479F, true, false, 0.9890914F);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_cfslsprj6);
    }

    /**
     * Returns -1550950731 regardless of ratio, the two flags or threshold.
     */
    public static int computeScore(float ratio, boolean strict, boolean allowZero, float threshold) {
        return -1550950731;
    }

    /**
     * Empty body, so the score is not kept.
     */
    public static void setQuality(double score) {
    }

    /**
     * Returns true for any message and mask.
     */
    public static boolean hasFormat(String message, int formatMask) {
        return true;
    }

    /**
     * Returns false whether strict is set or not.
     */
    public static boolean isSharp(float base, boolean strict) {
        return false;
    }

}
