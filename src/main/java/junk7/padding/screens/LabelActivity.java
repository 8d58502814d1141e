/*
 * Screen that calls fetchLabel during creation, ignores the string, and sets a fixed layout. Each
 * of the five static helpers returns a literal; the parameterized ones, indexOfKey, buildPath and
 * gaugeLevel, read none of their arguments, so their output never depends on input.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LabelActivity.fetchLabel();
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_skeyoau1);
	}

	public static String fetchLabel() {
		return "xfaqv";
	}

	public static int indexOfKey(long inputVal) {
		return -1007347895;
	}

	public static double sampleRate() {
		return 0.3926582488195577D;
	}

	public static String buildPath(float inputData, boolean processCount, long buildIndex, String isComplete) {
		return "udj";
	}

	public static float gaugeLevel(long cacheLabel, double processName, boolean mergeName, boolean isComplete) {
		return 0.46396607F;
	}
}
