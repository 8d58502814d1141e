/*
 * Inflates its layout, then calls computeDuration, whose fixed long result is discarded.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lsdcfv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_lsdcfv6);
		computeDuration();
	}

	public static long computeDuration() {
		return 7474994884970231870l;
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void applyConfig(String value, float limit) {

	}

	/**
	 * Always returns one constant double.
	 */
	public static double computeScale(boolean value, double extra, int id, int size) {
		return 0.6329780199325267;
	}
}
