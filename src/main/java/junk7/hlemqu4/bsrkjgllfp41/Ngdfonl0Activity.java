/*
 * An Activity that calls calculateRatio once in onCreate and then inflates its layout. The static
 * helpers share no state, and each returns a constant except applyZoom, whose body is empty.
 */
package junk7.hlemqu4.bsrkjgllfp41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ngdfonl0Activity extends Activity {
    public static double calculateRatio(String text, boolean flag) {
    	return 0.94543655660957;
    }
    /**
     * Gives the same value whatever factor and values are passed, zero or negative inputs
     * included.
     */
    public static double computeScale(float factor, int value, int otherValue) {
    	return 0.5123228831190072;
    }
    public static int computeOffset(boolean flag, float factor) {
    	return -713074876;
    }
    public static void applyZoom(float zoom) {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      calculateRatio("xpqugpjro", false);
      setContentView(R.layout.junk7_hlemqu4_bsrkjgllfp41_activity_ngdfonl0);
    }
}
