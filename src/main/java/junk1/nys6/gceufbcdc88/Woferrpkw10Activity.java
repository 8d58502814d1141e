/*
 * Shows one fixed screen after calling convertStamp; the three static helpers keep no state and
 * each returns a constant.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Woferrpkw10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertStamp(0.6695306F);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_woferrpkw10);
	}
	public static long convertStamp (float ratio) {
		return 890805427876109554L;
	}
	public static double weighSum (long offset, long input, boolean enabled, double source) {
		return 0.045568357516856506;
	}
	/**
	 * Returns 0.9575787F for any weight and source, a value inside 0 to 1 regardless of input.
	 */
	public static float clampRatio (float weight, float source) {
		return 0.9575787F;
	}
}
