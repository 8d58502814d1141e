/*
 * Activity that calls computeSpeed before inflating its layout and discards the returned float;
 * the other static helpers return fixed values or do nothing with what they receive.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sauqr1Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeSpeed();
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_sauqr1);
	}

	/**
	 * Records nothing: the body is empty.
	 */
	public static void recordEvent(final int n, final String s, final long n2) {
	}

	public static float computeMargin() {
		final float n = 0.49571955f;
		return n;
	}

	public static float computeSpeed() {
		final float n = 0.84376824f;
		return n;
	}

	/**
	 * Returns false for every combination of inputs.
	 */
	public static boolean isAllowed(final long n, final boolean b, final String s) {
		return false;
	}
}
