/*
 * Screen that sets its fixed layout first and only then calls a constant threshold helper, keeping
 * none of its value. Every static helper here returns a literal and ignores its parameters, so
 * counts, labels and weights never depend on input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_nqgfkxd2);
		ThresholdActivity.thresholdValue();
	}

	public static int countItems(String clipVal, boolean joinFlag) {
		return 834575619;
	}

	public static String labelText() {
		return "gqj";
	}

	public static float weightFactor(float joinFlag, boolean joinFlag_1, double loadEntry, float loadEntry_1) {
		return 0.5018187F;
	}

	public static float thresholdValue() {
		return 0.104239285F;
	}
}
