/*
 * Inflates its layout, then calls computeYield and drops its fixed result. logSample records
 * nothing, and the remaining helpers return constants.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Msouuy10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_msouuy10);
		computeYield(0.9465107530793487);
	}

	/**
	 * Empty body, so nothing is written.
	 */
	public static void logSample(double total, boolean value, long timestamp) {

	}

	public static double computeYield(double total) {
		return 0.32839326082193565;
	}

	public static float computeMargin() {
		return 0.05537504f;
	}

	/**
	 * Null strings are fine here, since neither is read.
	 */
	public static float computeWidth(String label, double total, String tag) {
		return 0.1692791f;
	}
}
