/*
 * Activity that inflates the ueectiq8 layout in onCreate and only afterwards calls getScore; since
 * getScore reads no view and changes no state, placing it after setContentView has no effect on
 * the screen.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ueectiq8Activity extends Activity {

	/** 0.44626896749182765 */
	public static double getScore(float first, double value, float second) {
		return 0.44626896749182765d;
	}

	/** false */
	public static boolean isSupported(boolean flag) {
		// The flag argument does not change the answer.
		return false;
	}

	/** -1022996094 */
	public static int getIndex(double value, boolean flag, String text) {
		// text may be null since it is never read.
		return -1022996094;
	}

	public static void sync(boolean flag, long start, long end) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_ueectiq8);
		getScore(0.19314194f, 0.005044185008034496d, 0.24425125f);
	}

}
