/*
 * Shows one fixed screen after calling measureSpan; its static helpers keep no state, and each
 * either returns a constant or, for resetCounter, does nothing.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rotuj11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(2113262552649466704L, false, true);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_rotuj11);
	}
	public static double measureSpan (long budget, boolean ready, boolean mode) {
		return 0.5172558810283279;
	}
	public static double calcOffset (long offset, String seed, String selector, double scale) {
		return 0.7215112697450632;
	}
	public static void resetCounter (int mask) {
		
	}
	/**
	 * Returns true whatever the toggles and stamps, so base and mask are never compared.
	 */
	public static boolean compareStamps (boolean toggle, boolean enabled, long base, long mask) {
		return true;
	}
}
