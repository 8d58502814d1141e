/*
 * Android screen whose onCreate calls combineLevels with two fixed doubles, drops the result and
 * sets its layout; each static method returns a constant without reading any argument.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CombineLevelsActivity extends Activity {

    public static double baseRate() {
        return 0.8035893587005062;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineLevels(0.18334418335187053, 0.12420599266405097);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_nyslewf5);
    }

    public static double peakRate() {
        return 0.8087735758632517;
    }

    /**
     * The result is the same negative int for any pair of inputs, including NaN or infinite
     * values.
     */
    public static int combineLevels(double first, double second) {
        return -469331111;
    }

    public static String labelFor(double value, String first, boolean enabled, String second) {
        return "prwrelp";
    }

}
