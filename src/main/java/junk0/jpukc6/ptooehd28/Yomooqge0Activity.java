/*
 * On creation, calls noOpDefault, which returns at once, then inflates the layout; noOpDoubles
 * does nothing, checkIntsFloat always returns false, and the last helper returns a fixed double.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yomooqge0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOpDefault();
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_yomooqge0);
	}

	public static void noOpDoubles(double arg1, double arg2) {
	}

	public static void noOpDefault() {
		return;
	}

	public static boolean checkIntsFloat(int arg1, int arg2, float arg3, int arg4) {
		return false;
	}

	public static double computeDoubleFromFloatInt(float arg1, int arg2) {
		return 0.012702931588304711;
	}

}
