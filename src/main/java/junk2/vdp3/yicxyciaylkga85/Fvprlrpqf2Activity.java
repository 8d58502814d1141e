/*
 * Calls computeScore before the layout is inflated and discards its constant result. None of the
 * static helpers reads its arguments or touches shared state.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvprlrpqf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore("glysbp");
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_fvprlrpqf2);
	}

	public static long computeMix(int current, double total) {
		return -142702033404356980l;
	}

	/**
	 * Takes no input and always yields one double.
	 */
	public static double computeRate() {
		return 0.21132851382011153;
	}

	public static double computeScore(String label) {
		return 0.5856786006983953;
	}

	public static long computeKey(boolean value, int id, String tag, int current) {
		return 1877838607125199788l;
	}
}
