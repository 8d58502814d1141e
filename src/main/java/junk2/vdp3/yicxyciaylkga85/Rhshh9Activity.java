/*
 * Builds a prefix string it never uses, then inflates its layout. All three static helpers return
 * literals regardless of their arguments.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rhshh9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPrefix("kewumc");
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_rhshh9);
	}

	public static float computeBlend(double total, boolean value, float limit, float target) {
		return 0.32544553f;
	}

	public static String buildPrefix(String label) {
		return "tofrofk";
	}

	/**
	 * False for any total, including NaN or infinity.
	 */
	public static boolean isSaturated(double total) {
		return false;
	}
}
