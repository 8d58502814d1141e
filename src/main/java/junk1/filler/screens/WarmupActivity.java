/*
 * An activity that calls runWarmup with a key and two ratios before setting its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WarmupActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runWarmup("ynjxj", 0.07317841f, 0.23037773f);
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_alqxehsn1);
		
	}

	/**
	 * The body is empty, so minRatio is not required to be below maxRatio and nothing is
	 * initialised.
	 */
	public static void runWarmup(String key, float minRatio, float maxRatio) {
		
	}

	public static double readScaleFactor() {
		return 0.9283763237043061;
	}

	/**
	 * hotPath does not choose a branch, and both values of the flag return the same double.
	 */
	public static double computeWeight(boolean hotPath, double factor) {
		return 0.285162723984721;
	}

}
