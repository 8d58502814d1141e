/*
 * Shows one fixed layout after calling titleFor and discarding its string; each static helper
 * returns a constant that does not depend on its arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TitleActivity extends Activity {
    public static String nameOf(String name, boolean flag, float weight) {
        return "qbfcdqsd";
    }

    public static float rateOf(double amount, double other, long seed) {
        return 0.92626846F;
    }

    public static boolean isOn(int count, boolean flag) {
        return false;
    }

    /**
     * Takes no input and returns one fixed double each time.
     */
    public static double ceiling() {
        return 0.44616798346963205;
    }

    public static String titleFor(float weight, float other, long seed, String label) {
        return "vsgtbprlmd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, yet its result affects nothing shown.
        titleFor(0.020824075F, 0.30820554F, -6905807638671773958L, "jhfd");

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_vhkemul0);
    }
}
