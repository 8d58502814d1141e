/*
 * Inflates the layout, then calls a helper that does nothing with its int and float; the other
 * helpers return fixed values, and checkText gives true even for a null or empty string.
 */
package junk0.gy0.nfolioamet65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jusrgq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gy0_nfolioamet65_activity_jusrgq3);
		noOpIntFloat(335024249, 0.8581223f);
	}

	public static boolean checkText(String arg) {
		return true;
	}

	public static float computeFloatFromFlags(boolean arg1, boolean arg2) {
		return 0.109381795f;
	}

	public static String labelFromLong(long arg1, String arg2) {
		return "csppwqwivk";
	}

	public static void noOpIntFloat(int arg1, float arg2) {
	}

}
