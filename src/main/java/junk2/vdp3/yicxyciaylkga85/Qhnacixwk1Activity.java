/*
 * Inflates one layout in onCreate and invokes none of its static helpers. Each helper returns a
 * hard-coded value of its type without reading any argument or field.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qhnacixwk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_qhnacixwk1);
	}

	/**
	 * Reports true for every combination of inputs.
	 */
	public static boolean isCompatible(double total, int current, double extra) {
		return true;
	}

	public static String buildSignature(double total, double extra) {
		return "sjjgqh";
	}

	public static double computeFraction(int id) {
		return 0.40121874366266175;
	}

	public static int computeLimit() {
		return 1247544963;
	}

	public static double computeWeightValue(String value, long timestamp, float limit) {
		return 0.6064611536371947;
	}
}
