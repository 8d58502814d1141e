/*
 * Activity that calls computeScale with a literal argument before setContentView, discarding the
 * float it returns. Each static helper returns a hard-coded value and reads none of its
 * parameters, so results never vary with input.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Madtx10Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeScale(1101297777);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_madtx10);
	}

	/**
	 * Returns the same literal string for any numbers, string or flag, null string included.
	 */
	public static String buildLabel(final int n, final int n2, final String s, final boolean b) {
		return "tnvgn";
	}

	public static float computeScale(final int n) {
		return 0.8777019f;
	}

	public static int computeOffset(final boolean b, final String s) {
		final int n = -495618342;
		return n;
	}

	public static boolean isVisible(final double n, final boolean b) {
		return true;
	}

	/**
	 * Returns false whatever the inputs.
	 */
	public static boolean isExpired(final double n, final float n2, final long n3, final boolean b) {
		return false;
	}
}
