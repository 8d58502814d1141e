/*
 * Calls sumTotals before setting its layout. Each of the five static methods returns a fixed value
 * and ignores its parameters, so estimateCost gives the same result for any item, quantity, price
 * or currency, and buildName ignores its upper and trimmed flags.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TotalsActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTotals();
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_pvptotmr0);

	}

	public static double estimateCost(String item, long quantity, double price, String currency) {
		return 0.09159162494540085;
	}

	public static double sumTotals() {
		return 0.5562909388440012;
	}

	public static float adjustGain(float gain) {
		return 0.15804064F;
	}

	public static String buildName(String base, boolean upper, boolean trimmed) {
		return "elsipmjge";
	}

	public static double deriveRate(long interval) {
		return 0.8414493763898542;
	}

}
