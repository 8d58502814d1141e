/*
 * On creation, calls a check that returns true for any float and flag, ignores the result, then
 * inflates the layout.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gcvsipxp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFloatFlag(0.40800762f, true);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_gcvsipxp2);
	}

	public static boolean checkFloatFlag(float arg1, boolean arg2) {
		return true;
	}

}
