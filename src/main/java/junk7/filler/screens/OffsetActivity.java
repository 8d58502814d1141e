/*
 * Screen that calls a constant-returning offset helper, discards the result, then inflates a fixed
 * layout; the helper ignores both of its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OffsetActivity.calculateOffset(0.34810757259014025D, 0.004652858F);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_nmsfcjby7);
	}

	public static int calculateOffset(double joinFlag_1, float joinFlag) {
		return 306936414;
	}
}
