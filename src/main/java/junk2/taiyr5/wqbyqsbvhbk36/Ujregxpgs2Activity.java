/*
 * Inflates its layout and then calls computeCount with literal arguments, ignoring the result.
 * Each of the five static helpers reads none of its parameters and returns a fixed value of its
 * declared type, so none depends on another or on call order.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujregxpgs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_ujregxpgs2);
		computeCount(1717417502, "xmwdpsj", "umnwiqk");
	}

	public static double computeFactor(int size, int id, long timestamp) {
		return 0.7915693792695513;
	}

	public static float computeDelta(int id, float limit, long timestamp, long delta) {
		return 0.45732486f;
	}

	public static float computeBias(long timestamp, boolean value, String before) {
		return 0.23753375f;
	}

	public static int computeCount(int total, String before, String after) {
		return -722323547;
	}

	public static String buildName(float limit, long timestamp, boolean value, double extra) {
		return "fjotrmv";
	}
}
