/*
 * Screen that, on creation, runs the framework setup, calls validate with four fixed numbers and
 * then inflates the bfwrsjylf12 layout. Its static helpers keep no fields, so they can be called
 * in any order.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfwrsjylf12Activity extends Activity {

	/** dquby */
	public static String getName() {
		return "dquby";
	}

	/** true */
	public static boolean validate(float factor, double first, int count, double second) {
		// Returns the literal without checking factor, first, count or second, so NaN or negative
		// inputs also pass.
		return true;
	}

	/** 0.6718703397675939 */
	public static double compute(boolean first, boolean second, int count) {
		// The boolean flags and count do not select between results.
		return 0.6718703397675939;
	}

	public static void adjust(float factor, int count, long time, float scale) {
	}

	public static void update(long start, long end) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validate(0.15044183f, 0.632587323428568d, 118808717, 0.48308310145168665d);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_bfwrsjylf12);
	}

}
