/*
 * Shows a screen from its layout resource after calling computeBase. The five static helpers
 * return fixed values, and two of them take no parameters at all.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivcrdoukt6Activity extends Activity {
    public static long computeSeed(boolean decryptedData84, double encryptedData50, String hqSign) {
        return -2427532509140832251L;
    }

    /**
     * Returns -2069844413 whatever count is, including zero or negative values.
     */
    public static int computeSlot(double aInt, boolean fClause, int count) {
        return -2069844413;
    }

    public static double computeBase() {
        return 0.2081551436881457;
    }

    public static double computeBias() {
        return 0.19363107596969253;
    }

    /**
     * Returns the same string for any double, NaN included.
     */
    public static String buildText(double decryptedData25) {
        return "lmwoun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBase();
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_ivcrdoukt6);
    }
}
