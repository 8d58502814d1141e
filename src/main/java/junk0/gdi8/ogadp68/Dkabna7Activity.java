/*
 * Inflates one layout when the activity is created and does nothing else; the four static helpers
 * ignore every argument and each return a fixed constant, so their results never vary with input.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dkabna7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_dkabna7);
	}

	public static int computeIntFromInt(int arg) {
		return 1504418416;
	}

	public static float computeFloatFromMixed(double arg1, String arg2, float arg3) {
		return 0.69891083f;
	}

	public static long computeLong(double arg) {
		return 5028157721440821716L;
	}

	public static double computeDouble(long arg) {
		return 0.2021676047289379;
	}

}
