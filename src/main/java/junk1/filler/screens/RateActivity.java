/*
 * An activity that calls parseRate on a literal before setting its layout. All three helpers
 * return fixed doubles.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRate("wpff");
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_iftguib0);
		
	}

	public static double scaleValue(double baseline, boolean enabled, int limit) {
		return 0.3850984917108333;
	}

	public static double readThreshold() {
		return 0.1923079446983763;
	}

	/**
	 * The label is not parsed, so malformed, empty or null text produces the same value and throws
	 * no exception.
	 */
	public static double parseRate(String label) {
		return 0.5474784992116566;
	}

}
