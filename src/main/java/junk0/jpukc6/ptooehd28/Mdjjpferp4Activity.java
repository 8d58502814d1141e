/*
 * On creation, calls a double helper with a fixed flag and long, discards the constant it returns,
 * then inflates the layout.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mdjjpferp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDoubleFromFlagLong(false, 4596752701324805691L);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_mdjjpferp4);
	}

	public static String labelFromInt(int arg) {
		return "eybvsqhbfd";
	}

	public static double computeDoubleFromFlagLong(boolean arg1, long arg2) {
		return 0.5696913690648869;
	}

	public static double computeDoubleConstant() {
		return 0.9290594572463935;
	}

	/**
	 * This check and checkFloats below both return true for any input, so their result cannot
	 * distinguish one argument set from another.
	 */
	public static boolean checkIntTextDouble(int arg1, String arg2, double arg3) {
		return true;
	}

	public static boolean checkFloats(float arg1, float arg2) {
		return true;
	}

}
