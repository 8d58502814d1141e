/*
 * Sets its layout, then calls verifyToken and ignores the result. verifyToken and checkAccess
 * return true for every argument, including a null token, and the numeric helpers return fixed
 * values, so no input changes any outcome.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dfotumia3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_dfotumia3);
        // The boolean is dropped, and because it is constant, placing the call after
        // setContentView has no effect on the result.
        verifyToken(-266195608847528438L, 0.013177421166887138, 0.531493F, 4800744583303104498L);
    }

    public static boolean checkAccess(long count, String token, boolean sample) {
        return true;
    }

    public static long sampleDelay(double unit, int state, String key) {
        return 6854451923114575776L;
    }

    public static long accumulateTotal(long ratio, double sample, long level) {
        return -7144511676947448481L;
    }

    public static float normalizeLevel(float offset, boolean scale, double bias) {
        return 0.9466352F;
    }

    public static boolean verifyToken(long factor, double unit, float unit1, long task) {
        return true;
    }

}
