/*
 * On creation, calls computeLongDefault and discards the fixed long it returns, then inflates the
 * layout; the double and label helpers also return constants whatever their input.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ytytunk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLongDefault();
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_ytytunk0);
	}

	public static double computeDoubleFromText(String arg) {
		return 0.3039441589171511;
	}

	public static long computeLongDefault() {
		return -3596711390519230350L;
	}

	public static String labelText() {
		return "iukylta";
	}

}
