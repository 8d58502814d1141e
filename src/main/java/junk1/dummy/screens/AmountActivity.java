/*
 * An activity that calls one of its static helpers while being created and then inflates its
 * layout. Every helper returns a fixed value and ignores its arguments, so the results never
 * depend on the input.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AmountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is thrown away, so this call has no effect on the screen that
		// follows.
		convertAmount(-5129888964619135301L, 0.9769893479946162, 753223887, -1708282510609545952L);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_jfxsrx6);
		
	}

	public static int findIndex(String tag) {
		return -1692212616;
	}

	public static double convertAmount(long ticks, double base, int threshold, long cookie) {
		return 0.5455497374917536;
	}

	public static boolean checkMatch(double factor, String prefix) {
		return true;
	}

	public static double readFactor() {
		return 0.5249354920023211;
	}

}
