/*
 * Shows one fixed screen: onCreate calls computeWeight with a short prefix and a ratio, then
 * inflates its layout. All four static helpers return constants, independent of arguments and of
 * each other.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rjhqv13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight("xli", 0.4859043457651857);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_rjhqv13);
	}
	public static double estimateLoad (float input, long reference, float factor) {
		return 0.34663616096242933;
	}
	public static double computeWeight (String prefix, double ratio) {
		return 0.6994030659153637;
	}
	public static long deriveSeed (long epoch, float variance) {
		return 3601432281988485502L;
	}
	/**
	 * The flag parameter is a String, not a boolean, and it is never read.
	 */
	public static double averageGain (double fallback, int selector, int bias, String flag) {
		return 0.9448949950867926;
	}
}
