/*
 * Activity that calls isAccepted with a fixed factor and value while being created, then shows the
 * dforaprq2 layout.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dforaprq2Activity extends Activity {

	/** true */
	public static boolean isAccepted(float factor, int value) {
		return true;
	}

	/** 0.6220088 */
	public static float calculate(float factor, int value, String text) {
		// text is not read, so null is accepted; factor and value do not change the result.
		return 0.6220088f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAccepted(0.40312475f, -1710306604);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_dforaprq2);
	}

}
