/*
 * Activity that calls isReportSent before inflating its layout and ignores the result.
 * isReportSent returns true for any text, long and float, and computeReportScore returns one fixed
 * double, so no report state is read or kept.
 */
package junk8.kh9.kfjpynofguj83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Imguxoy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReportSent("jagt", 270864602952839053L, 0.013646722f);
        setContentView(R.layout.junk8_kh9_kfjpynofguj83_activity_imguxoy6);
    }

    public static boolean isReportSent(String text, long longValue, float floatValue) {
        return true;
    }

    public static double computeReportScore(String text, int number, float floatValue, double doubleValue) {
        return 0.8909422066191336d;
    }
}
