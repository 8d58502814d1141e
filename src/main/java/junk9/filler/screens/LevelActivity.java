/*
 * Calls describeLevel and then shows its layout. describeLevel returns the same string for any
 * level, including NaN or negative values.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LevelActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeLevel(0.24874377F);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_ddawrjn2);

	}

	public static String describeLevel(float level) {
		return "yuiyurdfm";
	}

}
