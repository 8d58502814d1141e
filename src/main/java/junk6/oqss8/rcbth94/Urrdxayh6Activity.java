/*
 * Activity that calls computeBeta, discards the double it returns, then inflates its layout; the
 * remaining static helpers each return a fixed value.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Urrdxayh6Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeBeta();
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_urrdxayh6);
	}

	/**
	 * Constant result, independent of any state.
	 */
	public static double computeAlpha() {
		final double n = 0.7096169618169768;
		return n;
	}

	public static double computeBeta() {
		final double n = 0.2645575785937152;
		return n;
	}

	public static float computeMass() {
		final float n = 0.8332652f;
		return n;
	}

	/**
	 * Returns false whatever the bounds and flag; the parameters are never compared.
	 */
	public static boolean isInRange(final float n, final float n2, final boolean b) {
		return false;
	}
}
