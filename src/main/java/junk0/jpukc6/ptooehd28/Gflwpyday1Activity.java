/*
 * On creation, passes fixed longs, a double and a string to a helper with an empty body, so
 * nothing changes before the layout is inflated.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gflwpyday1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOpMixed(-8576172057790423926L, 0.07517448768510593, 8064855897730623435L, "huamfkepao");
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_gflwpyday1);
	}

	public static void noOpMixed(long arg1, double arg2, long arg3, String arg4) {
	}

}
