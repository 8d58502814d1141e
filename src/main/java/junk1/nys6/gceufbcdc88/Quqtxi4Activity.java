/*
 * Shows one fixed screen after calling sampleRate; the static helpers keep no state, two return
 * constants, and logEvent does nothing with its arguments.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Quqtxi4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(0.6553879414472593, 580110026, 1986234163);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_quqtxi4);
	}
	public static float sampleRate (double seed, int fallback, int alpha) {
		return 0.6033737F;
	}
	public static boolean isEnabled (boolean mode) {
		return true;
	}
	/**
	 * Has an empty body, so any label, including null, is accepted without effect.
	 */
	public static void logEvent (float offset, String label, long level) {
		
	}
}
