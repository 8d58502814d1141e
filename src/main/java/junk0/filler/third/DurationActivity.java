/*
 * Creates a screen that sets one layout and then calls a static helper with four arguments; every
 * static method returns a constant and reads none of its inputs.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_nxtuuu1);
        computeDurationLong(0.0328992F, true, "qfvjdmveuv", 4650632638402101109L);
    }

    /**
     * Returns the same long for any ratio, active flag, alpha or scale, so passing a null alpha
     * does not fail.
     */
    public static long computeDurationLong(float ratio, boolean active, String alpha, long scale) {
        return 4678675661283932541L;
    }

    public static float computeQuality(int count, int delta) {
        return 0.8725598F;
    }

    public static double computeBias(boolean tag) {
        return 0.3131847020363592;
    }

    public static double computeFraction(long seed, String offset, long factor, long lower) {
        return 0.7312452228094365;
    }

    public static float computeStrength(long alpha, boolean flag, String flag1, String token) {
        return 0.51749414F;
    }
}
