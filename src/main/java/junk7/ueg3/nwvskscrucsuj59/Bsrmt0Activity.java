/*
 * Screen that runs one fixed-value helper during creation and then inflates its own layout
 * resource as the content view; it keeps no fields.
 */
package junk7.ueg3.nwvskscrucsuj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bsrmt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("vhron", 0.34008336F, 270085148);
		setContentView(R.layout.junk7_ueg3_nwvskscrucsuj59_activity_bsrmt0);
	}
	public static boolean isEnabled(long id, int flags, double score) { return false; }
	/**
	 * Returns 0.9447990020067161 for any name, weight and seed, so the call in onCreate gives the
	 * same value every time.
	 */
	public static double computeRatio(String name, float weight, int seed) { return 0.9447990020067161d; }
}
