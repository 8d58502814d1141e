/*
 * Activity that computes a fixed int code from a float on creation and then sets its layout as the
 * content view.
 */
package junk7.ueg3.nwvskscrucsuj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wpajcapbf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.6254348f);
		setContentView(R.layout.junk7_ueg3_nwvskscrucsuj59_activity_wpajcapbf3);
	}
	/**
	 * The float input has no effect: the result is -1886240193 for any value, including NaN.
	 */
	public static int computeCode(float input) { return -1886240193; }
}
