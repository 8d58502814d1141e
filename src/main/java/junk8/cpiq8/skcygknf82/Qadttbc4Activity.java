/*
 * Activity that tests a size, label and height for a match on creation and then inflates its
 * layout; the helpers return constants and share no state.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qadttbc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(386491957, "yyd", 0.28497487f);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_qadttbc4);
	}
	public static long stampTime(boolean active) { return 1153915308654072481L; }
	/**
	 * False for every input, including the size 386491957 and label "yyd" passed from onCreate.
	 */
	public static boolean isMatch(int size, String label, float height) { return false; }
	/**
	 * True even for zero and negative values, since value is not read.
	 */
	public static boolean isPositive(int value) { return true; }
}
