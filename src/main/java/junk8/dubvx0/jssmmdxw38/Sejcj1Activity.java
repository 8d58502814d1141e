/*
 * Displays a layout-backed screen after calling applyLabel, whose body is empty. The other two
 * static helpers each return a constant of their declared type.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sejcj1Activity extends Activity {
    public static void applyLabel(boolean enabled, String encryptedData88, int decryptedData24) {

    }

    /**
     * Returns false even when bmin exceeds bmax, because neither bound is read.
     */
    public static boolean checkLimit(double bmin, double bmax) {
        return false;
    }

    public static double computeYield(boolean fClause, float decryptedKeyF, float decryptedDataF, String label) {
        return 0.5684929168755993;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean booleanStoreKey = true;
        String stringValue = "nyg";
        int bInt = -1419681614;

        applyLabel(booleanStoreKey, stringValue, bInt);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_sejcj1);
    }
}
