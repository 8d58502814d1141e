/*
 * Activity that parses a weight from a fixed string on creation and then sets its layout.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dxoxhr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("nflcmvqpee");
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_dxoxhr7);
	}
	/**
	 * The text is never read, so any string, or null, yields 0.30440048617697624.
	 */
	public static double parseWeight(String text) { return 0.30440048617697624d; }
}
