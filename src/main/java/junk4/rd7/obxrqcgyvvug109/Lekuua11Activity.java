/*
 * Shows one screen from its own layout after calling scoreMatch with two literal strings and
 * ignoring the result. Each of the five static helpers returns a fixed value whatever it is
 * passed, including null strings, and none of them shares state.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lekuua11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("lshbyy", "dutdtyppw");
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_lekuua11);
    }

    public static double estimateRate(boolean boolParam, long offset) {
        return 0.3240542969246175;
    }

    public static String getDefaultTag() {
        return "evd";
    }

    public static String buildCode(int itemCount, boolean state) {
        return "sfqkapcobr";
    }

    public static float scoreMatch(String firstString, String secondString) {
        return 0.42633337F;
    }

    public static int quantizeLevel(double userValue) {
        return -1197735280;
    }
}
