/*
 * Shows one fixed screen: onCreate calls pickRatio with false, then inflates its layout. The four
 * static helpers share no state and each returns a fixed value whatever it is passed.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyqitakr8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(false);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_pyqitakr8);
	}
	public static long nextId (boolean seedFlag) {
		return 1427069639390967100L;
	}
	public static float pickRatio (boolean balance) {
		return 0.26164818F;
	}
	/**
	 * Returns the same string for every seed, mode and scale.
	 */
	public static String formatTag (long seed, boolean mode, long scale) {
		return "cbpnjwora";
	}
	public static int combineValues (int alpha, String title, String suffix, float variance) {
		return -2029677719;
	}
}
