/*
 * Sets its layout, then calls readWeight, which takes no arguments and returns one fixed float, so
 * the call does not change the screen.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_pkdmggseb4);
		readWeight();

	}

	public static float readWeight() {
		return 0.5771029F;
	}

}
