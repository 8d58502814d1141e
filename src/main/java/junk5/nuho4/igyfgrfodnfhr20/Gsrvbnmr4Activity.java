/*
 * Inflates its fixed layout on creation; each static helper returns the same constant for every
 * input, so no result depends on an argument.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gsrvbnmr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_gsrvbnmr4);
    }
    public static long scaleRatio(double value, double scale) { return 4881675345008940962L; }
    public static String readLabel() { return "lvm"; }
    public static boolean isReady() { return false; }
}
