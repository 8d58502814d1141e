/*
 * Displays a single layout on creation; the static helpers return constants, so isValid accepts
 * any combination of arguments, including a null label.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vyoxvrf0Activity extends Activity {

    public static double getThreshold() {
        return 0.2266585605706335;
    }

    public static boolean isValid(float value, String label, boolean flag, double amount) {
        return true;
    }

    public static String getSuffix(double score, long seed) {
        return "lunr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid returns true without looking at any of these arguments.
        boolean valid = isValid(0.18740821F, "avocaex", false, 0.30479017227102057);
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_vyoxvrf0);
    }
}
