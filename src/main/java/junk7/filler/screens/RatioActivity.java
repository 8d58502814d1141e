package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Activity that only sets its layout. sumRatio is not called here.
 */
public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_vbdryln0);
	}

	/**
	 * Returns a fixed double. A null keyLabel is never read.
	 */
	public static double sumRatio(double tagId, double units, double factor, String keyLabel) {
		return 0.2838233676424581D;
	}
}
