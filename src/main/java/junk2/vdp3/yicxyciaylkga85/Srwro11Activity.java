/*
 * Calls buildHeader with literal arguments and discards the string before inflating its layout.
 * The four static helpers each return one fixed value and share no state.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Srwro11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(3033702083411074905l, false, false);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_srwro11);
	}

	public static long computeSerial() {
		return -2887101159749071020l;
	}

	/**
	 * Returns true for every combination of inputs.
	 */
	public static boolean isWithin(float limit, int current, boolean value, int total) {
		return true;
	}

	public static String buildToken(double total, long timestamp, float limit) {
		return "ugokpntqxs";
	}

	public static String buildHeader(long timestamp, boolean value, boolean pass) {
		return "hvfrvcoe";
	}
}
