/*
 * Activity that sets its layout and then calls computeDistance with literal arguments, ignoring
 * the double it returns; both static helpers return a fixed constant.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Brywvrtg0Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_brywvrtg0);
		computeDistance(true, -1260928465, -8473203504859275216L, 0.5050566270893478);
	}

	/**
	 * The four parameters are not read, so the result is the same for any call.
	 */
	public static double computeDistance(final boolean b, final int n, final long n2, final double n3) {
		final double n4 = 0.25124318030644843;
		return n4;
	}

	/**
	 * Returns one constant long regardless of inputs.
	 */
	public static long computeDuration(final long n, final boolean b) {
		final long n2 = 5752565573959608077L;
		return n2;
	}
}
