/*
 * Activity that averages a span on creation and then inflates its layout; the four helpers hold no
 * fields, so isStable and isActive cannot change between calls.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Utisusc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageSpan(0.8358486651177013d, 1954065399, 5341580270520229393L, 2011448743);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_utisusc9);
	}
	/**
	 * Yields 0.9491332780648821 for any rank and scale.
	 */
	public static double blendLevel(long rank, double scale) { return 0.9491332780648821d; }
	/**
	 * Returns false on every call, as does isActive below.
	 */
	public static boolean isStable() { return false; }
	public static boolean isActive() { return false; }
	/**
	 * Returns 0.9632687f for any max, flags, limit and seed; max is not applied as a cap.
	 */
	public static float averageSpan(double max, int flags, long limit, int seed) { return 0.9632687f; }
}
