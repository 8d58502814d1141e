/*
 * On creation, calls a float helper with a fixed int and discards its result before inflating the
 * layout; each helper returns one constant regardless of its arguments.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Psgddcvko1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloatFromInt(-1698422735);
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_psgddcvko1);
	}

	public static float computeFloatFromInt(int arg) {
		return 0.70575863f;
	}

	public static double computeDoubleDefault() {
		return 0.15321309438338615;
	}

	/**
	 * Any arguments, null included, give the same string.
	 */
	public static String buildTaggedLabel(String arg1, int arg2, float arg3, float arg4) {
		return "vmu";
	}

	public static String buildLabel(float arg1, double arg2, boolean arg3, float arg4) {
		return "yjubfh";
	}

}
