/*
 * Sets its layout, then calls computeTicks and ignores the fixed long it returns. The other
 * helpers likewise ignore their inputs.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dnictlho5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_dnictlho5);
		computeTicks(0.9066079778423921);
	}

	/**
	 * Returns the same string for any label, including null.
	 */
	public static String describe(String label) {
		return "omed";
	}

	public static long computeTicks(double total) {
		return -5570753366667356542l;
	}

	public static String buildTitle(float limit, long timestamp) {
		return "dvadll";
	}

	/**
	 * Empty body, so the argument is not stored anywhere.
	 */
	public static void updateLevel(double total) {

	}
}
