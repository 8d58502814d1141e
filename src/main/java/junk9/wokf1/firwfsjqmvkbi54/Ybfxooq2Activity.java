/*
 * Activity that calls countMatches, ignores its result and sets its layout; the five static
 * helpers share no state and each returns a literal.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybfxooq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.46800047f, true, 0.022543311f, "menpnqbsxd");
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_ybfxooq2);
    }

    public static long blendLong(long stamp, boolean flag, double value) {
        return 2911570853467280720L;
    }

    /**
     * Both strings are unused and the index is fixed.
     */
    public static int pickIndex(String first, String second, int number) {
        return 1441197130;
    }

    public static float weightOf(int number, double value) {
        return 0.61161256f;
    }

    /**
     * No matching is done; the same int comes back for any arguments, including null text.
     */
    public static int countMatches(float first, boolean flag, float second, String text) {
        return -53157192;
    }

    public static String buildKey(double value, int number, long stamp) {
        return "kcrlms";
    }
}
