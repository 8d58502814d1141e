/*
 * Shows one screen from its own layout after calling isCompatible with two literal strings. Each
 * helper returns one constant and keeps no state. isCompatible is true for any flags and strings,
 * parseSize gives the same negative long for any text including null, and blendLevels ignores both
 * levels.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qgdba4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(true, false, "oieclb", "hvldufhng");
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_qgdba4);
    }

    public static long parseSize(String inputString) {
        return -2632968051598956379L;
    }

    public static double readGain() {
        return 0.47227429691306777;
    }

    public static float blendLevels(float userValue, long guestID, double firstLevel, double secondLevel) {
        return 0.6653272F;
    }

    public static boolean isCompatible(boolean firstFlag, boolean strictFlag, String firstString, String secondString) {
        return true;
    }
}
