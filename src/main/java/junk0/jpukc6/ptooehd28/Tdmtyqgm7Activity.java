/*
 * On creation, calls noOpLong, whose body is empty, then inflates the layout; of the other
 * helpers, two also do nothing and two return a fixed float whatever the arguments.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdmtyqgm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOpLong(-1879513049835237880L);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_tdmtyqgm7);
	}

	public static void noOpFlag(boolean arg) {
	}

	public static float computeFloatDefaultTwo() {
		return 0.30172974f;
	}

	public static void noOpFlagLongs(boolean arg1, long arg2, long arg3) {
	}

	public static float computeFloatFromFloatIntFlag(float arg1, int arg2, boolean arg3) {
		return 0.71952903f;
	}

	public static void noOpLong(long arg) {
	}

}
