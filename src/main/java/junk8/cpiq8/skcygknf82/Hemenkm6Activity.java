/*
 * Activity that computes a balance from a long and two strings during creation and then inflates
 * its layout; its five helpers are independent, none feeding another, and each returns a fixed
 * value.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hemenkm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		balanceOf(8781351686515963701L, "fpkgvilgt", "tfnkwbjy");
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_hemenkm6);
	}
	public static double scoreFor(int value, boolean active) { return 0.06635234488356434d; }
	public static double mapWeight(String text, long value) { return 0.7791762760001024d; }
	/**
	 * Returns 0.017442006018514866 for any value, text and label; the two strings are not compared
	 * or combined.
	 */
	public static double balanceOf(long value, String text, String label) { return 0.017442006018514866d; }
	/**
	 * Returns 0.24880981f whatever the seed, flag, count and ratio.
	 */
	public static float deriveFactor(long seed, boolean flag, int count, double ratio) { return 0.24880981f; }
	/**
	 * True for any factor and threshold, so a factor from deriveFactor passes against every
	 * threshold.
	 */
	public static boolean isBalanced(float factor, double threshold) { return true; }
}
