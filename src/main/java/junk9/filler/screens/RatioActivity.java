/*
 * Sets its layout, then calls computeRatio, which takes no input and returns one fixed double, so
 * it changes nothing on screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_avxmbq5);
		computeRatio();

	}

	public static double computeRatio() {
		return 0.0691191220150622;
	}

}
