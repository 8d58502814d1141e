/*
 * Calls computeStamp with fixed strings and a ratio, discards the returned number and inflates a
 * fixed layout. makeSummary, countMatches and computeStamp each return a constant, so null
 * strings, NaN ratios or zero counts all give the same result.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uhnyoto1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("yadmulb", 0.7327248F, "kygmltvfs");
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_uhnyoto1);
    }

    public static String makeSummary(double first, double second, int count, boolean enabled) {
        return "rivka";
    }

    public static int countMatches(double amount, String text, String other) {
        return -855402631;
    }

    public static long computeStamp(String text, float ratio, String other) {
        return 6840346678870067451L;
    }
}
