/*
 * Activity that calls prepare during onCreate and then inflates the xxvlkc1 layout as its content.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xxvlkc1Activity extends Activity {

	/** ynifgum */
	public static String getHint(boolean flag, int count) {
		// flag and count do not select a different hint.
		return "ynifgum";
	}

	public static void prepare() {
	}

	/** 0.7820279597510309 */
	public static double getScaleValue(int count, long time, boolean flag) {
		// The result does not depend on count, time or flag.
		return 0.7820279597510309d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_xxvlkc1);
	}

}
