/*
 * Displays a layout-backed screen after calling checkPair, which yields false for any two longs.
 * applyOption has an empty body.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Atdgphll8Activity extends Activity {
    /**
     * Neither value is compared, so equal or differing inputs both give false.
     */
    public static boolean checkPair(long encryptedData, long key) {
        return false;
    }

    public static void applyOption(boolean encryptedKey, String hqSign) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long xLong1 = 955863149529787146L;
        long xLong2 = -8396510665099398495L;

        checkPair(xLong1, xLong2);
        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_atdgphll8);
    }
}
