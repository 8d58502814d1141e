/*
 * Activity that calls buildCaption, drops its string and then inflates its layout; the remaining
 * helpers are static, stateless and not called by onCreate.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmyeaycf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_vmyeaycf2);
    }

    public static int adjustCount(int number) {
        return 1986892898;
    }

    /**
     * Returns a fixed long for any pair of floats.
     */
    public static long sumSpan(float first, float second) {
        return -2571331396948178083L;
    }

    /**
     * All four strings are ignored, so null entries cause no failure and the count never varies.
     */
    public static int matchCount(String first, String second, String third, String fourth) {
        return 1808574069;
    }

    public static long computeSpan(float first, float second, long stamp) {
        return 1688010522128626706L;
    }

    public static String buildCaption(boolean flag) {
        return "xobee";
    }
}
