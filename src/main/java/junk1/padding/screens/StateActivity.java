/*
 * An activity that sets its layout and then calls describeState, discarding the string.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_jftyhffj7);
		describeState(0.6765925380822214, true, 0.49818128f);
	}

	/**
	 * base, allowFallback and threshold are not read, and every call returns the same text.
	 */
	public static String describeState(double base, boolean allowFallback, float threshold) {
		return "uqyden";
	}

}
