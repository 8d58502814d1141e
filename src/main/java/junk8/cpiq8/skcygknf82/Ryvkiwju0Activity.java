/*
 * Activity that converts a float with a count and text during creation and then sets its layout.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ryvkiwju0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertUnits(0.345039F, -1627635834, "pcrgqk");
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_ryvkiwju0);
	}
	/**
	 * Returns 0.7768678338391501 for any input; nothing is multiplied by count, so a negative
	 * count cannot flip the sign.
	 */
	public static double convertUnits(float input, int count, String text) { return 0.7768678338391501d; }
}
