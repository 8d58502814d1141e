/*
 * A screen that calls isMatch in onCreate and then inflates its layout. isMatch returns true,
 * update has an empty body, and getAlpha, getTimeout and getSuffix return fixed values. None of
 * them reads its parameters, so null strings are accepted without error.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jqwjt11Activity extends Activity {

    public static boolean isMatch(String id, double x) {
        return true;
    }


    public static void update(double priority, String size, float value) {
    }

    public static float getAlpha() {
        return 0.8331478f;
    }


    public static long getTimeout(long mask, int format) {
        return 3658663458151033173L;
    }

    public static String getSuffix(int category, float base, String tag) {
        return "rtwukeba";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isMatch would return true for any id and x.
        isMatch("djw", 0.939088223781526);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_jqwjt11);
    }
}
