/*
 * Displays a single layout from onCreate. Every static method here ignores its parameters and
 * answers with a hard-coded value, so no state passes between them.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hlycvxkcc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns false every time, and the result is dropped before the layout is set.
		checkRange(0.17033726f, "dwywrngti", 0.1388017f, 0.31294078f);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_hlycvxkcc4);
	}

	public static long computeTimestamp(double value, boolean flag, float limit) {
		return -3481221255648614227l;
	}

	public static long computeOffset(int value, String before, String after, String mid) {
		return -6933730019042100069l;
	}

	public static boolean checkRange(float value, String label, float min, float max) {
		return false;
	}
}
