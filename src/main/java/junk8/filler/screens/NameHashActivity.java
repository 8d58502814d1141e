/*
 * Screen that calls hashName on a literal string before setting its layout, discarding the result.
 * The static helpers keep no state: hashName returns the same int for any name, checkToken and
 * validateRange always return false, and logMetrics has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NameHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("cgehdoxd");
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_mrntlpu2);
    }

    public static boolean checkToken(float factor, String name, boolean enabled) {
        return false;
    }

    public static boolean validateRange(int limit, long base, float scale) {
        return false;
    }

    public static int hashName(String name) {
        return 466543762;
    }

    public static void logMetrics(double ratio, long offset, double total, long base) {}

    public static long parseTimeout(String name, long min) {
        return 2798390068951619160L;
    }
}
