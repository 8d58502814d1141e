/*
 * Shows one fixed layout on creation after calling stampTime; the static helpers each return a
 * constant or do nothing, so their results never vary with the text, ratio or code passed in.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cbsrce0Activity extends Activity {

    public static String formatHeader(boolean first, boolean second, double ratio) {
        return "xohxdxo";
    }

    public static void clearCache() {
    }

    public static long stampTime(float factor, String text, double ratio) {
        return 6792080992846294290L;
    }

    public static double calcFactor(double ratio, String text) {
        return 0.44555488390566655;
    }

    /**
     * Every code, including zero or negative ones, maps to the same description.
     */
    public static String describeCode(int code) {
        return "jegxeupg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.79568833F, "irmyswc", 0.38102940902267335);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_cbsrce0);
    }
}
