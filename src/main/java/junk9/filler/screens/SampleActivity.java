/*
 * Calls scoreSample, then sets its layout. scoreSample returns the same float for every sample, so
 * the value passed in has no effect.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SampleActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreSample(0.2201004301718642);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_tbkvyqfsj1);

	}

	public static float scoreSample(double sample) {
		return 0.15642494F;
	}

}
