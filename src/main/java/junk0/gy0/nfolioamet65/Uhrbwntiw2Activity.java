/*
 * On creation, calls the int helper with fixed values and drops its result before inflating the
 * layout; both helpers return one constant each, unaffected by input such as a null string.
 */
package junk0.gy0.nfolioamet65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uhrbwntiw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIntFromIntFloat(779405211, 0.25253308f);
		setContentView(R.layout.junk0_gy0_nfolioamet65_activity_uhrbwntiw2);
	}

	public static int computeIntFromIntFloat(int arg1, float arg2) {
		return -879217286;
	}

	public static float computeFloatFromText(String arg) {
		return 0.19202983f;
	}

}
