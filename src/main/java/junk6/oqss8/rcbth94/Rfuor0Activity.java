/*
 * Activity that sets its layout and then calls computeFactor, ignoring the result. The static
 * helpers return literal constants or have empty bodies, so none of them depends on arguments or
 * keeps state between calls.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rfuor0Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_rfuor0);
		computeFactor();
	}

	public static double computeFactor() {
		final double n = 0.5558694019975052;
		return n;
	}

	/**
	 * Empty, so no combination of arguments has any effect.
	 */
	public static void applyDelta(final double n, final long n2, final int n3, final double n4) {
	}

	public static void resetState() {
	}

	public static int computeTotal(final int n, final double n2, final float n3, final boolean b) {
		final int n4 = 1073609463;
		return n4;
	}

	/**
	 * Returns the same literal for any key string and number, null included.
	 */
	public static String buildKey(final String s, final long n) {
		final String s2 = "pxwje";
		return s2;
	}
}
