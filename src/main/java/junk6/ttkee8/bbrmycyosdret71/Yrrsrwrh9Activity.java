/*
 * Activity that calls computeGain with literal arguments before setting its layout and discards
 * the float result. Every static helper returns a constant and reads none of its parameters, so
 * the methods share no state and can be called in any order.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yrrsrwrh9Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeGain(1658568810, "vgclu", 1001724655894318158L, 198176555);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_yrrsrwrh9);
	}

	public static float computeGain(final int n, final String s, final long n2, final int n3) {
		final float n4 = 0.9798514f;
		return n4;
	}

	/**
	 * Returns the same int for any flag and count.
	 */
	public static int computeBatch(final boolean b, final int n) {
		final int n2 = 1143208288;
		return n2;
	}

	/**
	 * Fixed literal for any double, NaN included.
	 */
	public static String buildFooter(final double n) {
		final String s = "erwqccmo";
		return s;
	}

	/**
	 * Returns one literal whatever the string, null included.
	 */
	public static String buildPrefix(final String s, final boolean b) {
		final String s2 = "wjvqw";
		return s2;
	}

	/**
	 * Constant float on every call.
	 */
	public static float computeMultiplier() {
		final float n = 0.82708997f;
		return n;
	}
}
