/*
 * An Activity whose onCreate only passes the saved state to the superclass and sets its layout. It
 * calls none of the static helpers, and each helper returns a constant regardless of its
 * arguments.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gubnql0Activity extends Activity {
    public static float computeMargin(String text, int value, float factor) {
    	return 0.8403934F;
    }
    /**
     * Returns false for any combination of values, flag and factor.
     */
    public static boolean shouldIncludeTotals(int value, boolean flag, float factor, int otherValue) {
    	return false;
    }
    public static boolean isReportReady() {
    	return true;
    }
    public static double computeTrend(int value, String text, long otherValue, double factor) {
    	return 0.7146614118248268;
    }
    /**
     * Reports false and has no inputs to check.
     */
    public static boolean isEmpty() {
    	return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_gubnql0);
    }
}
