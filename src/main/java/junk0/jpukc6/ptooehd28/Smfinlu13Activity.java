/*
 * On creation, calls computeFloatFromTextDouble with fixed values and drops its constant result
 * before inflating the layout.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Smfinlu13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloatFromTextDouble("lppqeifdu", 0.7492351745136195);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_smfinlu13);
	}

	/**
	 * The helpers from here down ignore their arguments: each returns one fixed double, float or
	 * false, and noOpDoubleFloatText has an empty body, so null strings are accepted.
	 */
	public static double computeDoubleFromFloat(float arg) {
		return 0.05345793139588895;
	}

	public static float computeFloatFromTextDouble(String arg1, double arg2) {
		return 0.09391838f;
	}

	public static void noOpDoubleFloatText(double arg1, float arg2, String arg3) {
	}

	public static float computeFloatFromLongText(long arg1, String arg2) {
		return 0.1040616f;
	}

	public static boolean checkLongFloat(long arg1, float arg2) {
		return false;
	}

}
