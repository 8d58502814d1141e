/*
 * Shows a screen from its layout resource, and its four static helpers each return a constant.
 * onCreate passes four literals to computeTotal before setting the content view.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Egrwkq3Activity extends Activity {
    public static double computeRate(double encryptedKey) {
        return 0.022913166462331547;
    }

    /**
     * Returns 7073133363454108126L for every input.
     */
    public static long computeToken(int encryptedKey21, float checkMap) {
        return 7073133363454108126L;
    }

    /**
     * All four parameters are ignored, so the result is -741392 even for a null combineAlpha or a
     * negative decryptedDataInt.
     */
    public static int computeTotal(int decryptedDataInt, long decryptedData99, boolean checkBool, String combineAlpha) {
        return -741392;
    }

    public static double computeScore(double encryptedDataD, String decryptedKey, String suffix) {
        return 0.16467272775825348;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int xInt = 3596377;
        long xLong = 7093946392912982274L;
        boolean booleanAll = true;
        String stringAllQa = "xym";

        computeTotal(xInt, xLong, booleanAll, stringAllQa);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_egrwkq3);
    }
}
