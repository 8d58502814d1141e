/*
 * On creation, calls a string-taking helper and discards its constant result, then inflates the
 * layout; for any input, checkDoubleTextLong returns false and isReady returns true.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tvpweusq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDoubleFromStrings("dsxs", "ynyauw");
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_tvpweusq2);
	}

	public static double computeDoubleFromStrings(String arg1, String arg2) {
		return 0.8484587045864344;
	}

	public static boolean checkDoubleTextLong(double arg1, String arg2, long arg3) {
		return false;
	}

	public static boolean isReady() {
		return true;
	}

}
