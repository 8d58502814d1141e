/*
 * Shows one fixed screen: onCreate calls resolveFlag and then inflates its layout. Every static
 * helper ignores its arguments and returns a constant, and none keeps state.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aemaxc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveFlag(1784540239, false, 0.0862754F, 0.33487123F);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_aemaxc1);
	}
	/**
	 * Returns false for any seed, toggle, variance or bias.
	 */
	public static boolean resolveFlag (int seed, boolean toggle, float variance, float bias) {
		return false;
	}
	public static int scaleValue (long scale, double ratio) {
		return -1413360300;
	}
	public static int offsetCode (long epoch) {
		return -923320992;
	}
	public static double measureRatio (double input, float factor) {
		return 0.3776451474223017;
	}
	public static float weightLevel (int selector, double source, float factor) {
		return 0.58204406F;
	}
}
