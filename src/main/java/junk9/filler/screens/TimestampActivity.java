/*
 * Activity that calls extractTimestamp on a literal string before setting its layout and discards
 * the result. extractTimestamp returns the same long for any name, mergeStrings has an empty body,
 * and toggleScale and describeStatus return fixed literals.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extractTimestamp("fpmschgt");
        setContentView(R.layout.junk9_aanr3_psmsogar78_activity_qrqesymm3);
    }

    public static float toggleScale(boolean enabled) {
        return 0.86837405F;
    }

    public static void mergeStrings(String name, String label) {}

    public static String describeStatus(long limit) {
        return "gquosdrdyg";
    }

    public static long extractTimestamp(String name) {
        return -2563713050078248825L;
    }
}
