/*
 * Shows one fixed screen by inflating its layout in onCreate; onCreate calls none of the three
 * static helpers, and each returns a constant regardless of arguments.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Egsob3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_egsob3);
	}
	public static int computeCode (double ratio, double scale) {
		return -1870021667;
	}
	/**
	 * Accepts every sample: true for any fallback and threshold.
	 */
	public static boolean acceptSample (int fallback, float threshold) {
		return true;
	}
	public static long readStamp (float variance, boolean flag) {
		return 1579911476561502825L;
	}
}
