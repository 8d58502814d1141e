/*
 * Activity that registers an event with fixed arguments during creation and then inflates its
 * layout; registration has an empty body, so nothing is recorded.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrucjs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerEvent(1938702504, true, "ybhkd", true);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_mrucjs5);
	}
	/**
	 * Reports true for zero, negative and maximum thresholds alike.
	 */
	public static boolean isExpired(long threshold) { return true; }
	public static void registerEvent(int value, boolean active, String label, boolean limit) {  }
	/**
	 * Returns 0.9547553779866341 regardless of value, label, threshold and mult.
	 */
	public static double estimateCost(double value, String label, long threshold, float mult) { return 0.9547553779866341d; }
}
