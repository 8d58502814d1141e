/*
 * Activity that inflates its layout and then calls computeTimeout, discarding the long it returns.
 * All five static helpers return a constant without reading their parameters, so no call depends
 * on another or on instance state.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqncr11Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_iqncr11);
		computeTimeout(6902399229694066273L, true);
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isEligible(final double n, final boolean b, final float n2, final boolean b2) {
		return false;
	}

	public static String buildSummary() {
		final String s = "qsuciea";
		return s;
	}

	/**
	 * Fixed float result, independent of both inputs.
	 */
	public static float computePressure(final double n, final boolean b) {
		final float n2 = 0.40221292f;
		return n2;
	}

	public static double computeLatency(final double n, final long n2, final float n3, final boolean b) {
		final double n4 = 0.3798425676695083;
		return n4;
	}

	/**
	 * Returns one constant long; the value and flag passed from onCreate have no effect.
	 */
	public static long computeTimeout(final long n, final boolean b) {
		final long n2 = -2878055964802806298L;
		return n2;
	}
}
