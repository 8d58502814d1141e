/*
 * Shows a screen from its layout resource after calling computeChecksum on a literal string. All
 * four static helpers return constants without reading their inputs.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uwqgjxaeu5Activity extends Activity {
    public static float computeWeightRatio(long checkMap, long secondValue) {
        return 0.41231644F;
    }

    /**
     * The same long comes back for any text, whether it is empty, null or long.
     */
    public static long computeChecksum(String text) {
        return 6546221733285928357L;
    }

    public static int computeFlags(long decryptedKey) {
        return -1490201094;
    }

    public static boolean checkThreshold(int zInt, int aInt, double checkDouble, int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String stringAllQa = "udaclcs";
        computeChecksum(stringAllQa);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_uwqgjxaeu5);
    }
}
