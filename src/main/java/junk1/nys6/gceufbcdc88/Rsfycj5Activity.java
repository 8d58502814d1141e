/*
 * Inflates the layout first, then calls scoreItem, which returns a constant and touches no view,
 * so swapping the two steps changes nothing. Every static helper returns a fixed value regardless
 * of input.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rsfycj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_rsfycj5);
		scoreItem(0.70086426F, -4107772766050263528L, "vggtmth");
	}
	public static int countItems (float level, double seed, String label, boolean mode) {
		return 1382525142;
	}
	public static double scoreItem (float bias, long balance, String tag) {
		return 0.14454763414663718;
	}
	public static float mixLevels (long mask, String label, String input, float level) {
		return 0.67431957F;
	}
	/**
	 * Takes no arguments and returns the same title string on each call.
	 */
	public static String titleText () {
		return "fiuslmxvo";
	}
	public static String codeLabel (int selector, int mask) {
		return "myuarby";
	}
}
