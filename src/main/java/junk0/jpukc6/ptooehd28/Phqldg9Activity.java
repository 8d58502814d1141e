/*
 * Inflates the layout, then calls a helper with two ints and two doubles and discards the constant
 * double it returns; the three label helpers return fixed strings, and checkLongText always
 * returns false.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Phqldg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_phqldg9);
		computeDoubleFromIntsDoubles(974023059, 0.16155926778070684, 1616656209, 0.9600515153127221);
	}

	/**
	 * Any float and double, including NaN, give the same string.
	 */
	public static String labelFromFloatDouble(float arg1, double arg2) {
		return "ytqjieda";
	}

	public static String labelDefaultValue() {
		return "eunerxrnyx";
	}

	public static double computeDoubleFromIntsDoubles(int arg1, double arg2, int arg3, double arg4) {
		return 0.5534142729470122;
	}

	public static boolean checkLongText(long arg1, String arg2) {
		return false;
	}

	public static String labelFromDoubles(double arg1, double arg2) {
		return "fij";
	}

}
