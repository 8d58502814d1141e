/*
 * Calls resetCounter before inflating its layout. resetCounter has an empty body, and the other
 * two static methods return fixed values whatever they are given, so nothing here carries state
 * between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CounterActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounter(-1985393485);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_lfhsl7);

	}

	public static int countMatches(String text, String pattern, String separator) {
		return -1041767248;
	}

	public static void resetCounter(int value) {

	}

	public static float sampleGain(boolean enabled, int channel, long stamp) {
		return 0.96805197F;
	}

}
