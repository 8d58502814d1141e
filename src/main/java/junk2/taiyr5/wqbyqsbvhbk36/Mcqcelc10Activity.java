/*
 * Calls computeHash before inflating its layout and discards the value. The other static members
 * are independent and either return literals or do nothing.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mcqcelc10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.00803448981458288);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_mcqcelc10);
	}

	/**
	 * Empty body, so a call has no effect.
	 */
	public static void reset() {

	}

	/**
	 * Always false for any input.
	 */
	public static boolean isValid(int value, float limit, double extra) {
		return false;
	}

	public static double computeWeight() {
		return 0.19731058608254648;
	}

	public static long computeHash(double value) {
		return -7755295892831757447l;
	}

	public static String buildLabel(String value, float limit, boolean flag) {
		return "ggybuntfn";
	}
}
