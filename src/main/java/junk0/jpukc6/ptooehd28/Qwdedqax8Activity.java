/*
 * On creation, calls computeFloatFromText with a fixed string and drops the constant result before
 * inflating the layout; the three noOp helpers have empty bodies, and the last helper returns a
 * fixed double.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qwdedqax8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloatFromText("ejxyi");
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_qwdedqax8);
	}

	public static void noOpFlagDoubles(boolean arg1, double arg2, double arg3) {
	}

	public static float computeFloatFromText(String arg) {
		return 0.29598933f;
	}

	public static void noOpFloatInt(float arg1, int arg2) {
	}

	public static void noOpFlagIntsText(boolean arg1, int arg2, int arg3, String arg4) {
	}

	public static double computeDoubleConstantTwo() {
		return 0.9710260534699237;
	}

}
