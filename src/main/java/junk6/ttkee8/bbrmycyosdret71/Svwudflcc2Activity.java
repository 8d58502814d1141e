/*
 * Activity that calls buildPath with literal arguments before inflating its layout and drops the
 * returned string; each static helper returns a hard-coded value.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Svwudflcc2Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		buildPath("jwlmtntb", 0.5224757f, 0.76684403f, 0.4113302174056228);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_svwudflcc2);
	}

	/**
	 * Returns one int for any slot number and string.
	 */
	public static int computeSlot(final int n, final String s) {
		return 316878031;
	}

	public static String buildPath(final String s, final float n, final float n2, final double n3) {
		return "wtmgs";
	}

	/**
	 * Returns true for every input, NaN included.
	 */
	public static boolean isSupported(final double n, final boolean b) {
		return true;
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean isHidden() {
		return false;
	}
}
