/*
 * On creation, calls noOpLongTwo, which does nothing with its long, then inflates the layout; the
 * other helper returns one fixed float for any int, flag and double.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vsopvwhod6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOpLongTwo(-4000100068576763091L);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_vsopvwhod6);
	}

	public static float computeFloatFromIntFlagDouble(int arg1, boolean arg2, double arg3) {
		return 0.36124802f;
	}

	public static void noOpLongTwo(long arg) {
	}

}
