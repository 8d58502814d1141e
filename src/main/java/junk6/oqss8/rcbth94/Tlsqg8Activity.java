/*
 * Activity that calls isMatch with literal arguments before setContentView and ignores its answer.
 * Each static helper yields a hard-coded value without looking at its parameters.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tlsqg8Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		isMatch(0.4186937249817271, "pmr", -7278651729297839926L, 3421542651488755296L);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_tlsqg8);
	}

	/**
	 * Returns the same literal string on every call.
	 */
	public static String buildName() {
		final String s = "jkguefbhn";
		return s;
	}

	public static double computeYield(final long n, final boolean b, final long n2) {
		final double n3 = 0.04259599562935745;
		return n3;
	}

	/**
	 * Returns true for any inputs, so the literals passed from onCreate do not affect the outcome.
	 */
	public static boolean isMatch(final double n, final String s, final long n2, final long n3) {
		final boolean match = true;
		return match;
	}
}
