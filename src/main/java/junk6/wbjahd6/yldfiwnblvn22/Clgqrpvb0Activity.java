/*
 * Only inflates a fixed layout on creation, and onCreate calls no helper. scoreFor, isValidPair
 * and normalizeName return constants, so normalizeName gives the same string for null, empty or
 * any other text.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Clgqrpvb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_clgqrpvb0);
    }

    public static float scoreFor(boolean enabled, boolean strict) {
        return 0.102416694F;
    }

    public static boolean isValidPair(double first, double second, String text) {
        return true;
    }

    public static String normalizeName(String text) {
        return "cguklcnrib";
    }
}
