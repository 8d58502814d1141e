/*
 * Sets its layout first, then calls computeStamp and drops its constant return. The static methods
 * share no state.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pnnerc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_pnnerc8);
		computeStamp(0.46762172546340497);
	}

	public static double computeAverage(String label, double extra, float limit, boolean flag) {
		return 0.801043522221423;
	}

	/**
	 * Returns true for any current and total, including zero or negative values.
	 */
	public static boolean isInRange(int current, int total) {
		return true;
	}

	/**
	 * The output does not depend on the flag.
	 */
	public static double computeLevel(boolean value) {
		return 0.2666106068051871;
	}

	public static long computeStamp(double extra) {
		return -4580905286123349435l;
	}
}
