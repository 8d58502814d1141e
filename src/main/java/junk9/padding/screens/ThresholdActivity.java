/*
 * Only sets its layout on creation. readThreshold, the single static helper, returns a fixed float
 * and is not called from onCreate.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_cvstgbu3);

	}

	public static float readThreshold() {
		return 0.1937939F;
	}

}
