/*
 * Activity that calls buildHeader with an int and two strings before inflating its layout,
 * ignoring the returned string; the other helpers do nothing or return a fixed flag.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tvjrmoele12Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		buildHeader(-565497255, "lvigon", "moqptr");
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_tvjrmoele12);
	}

	/**
	 * Empty body, so it sets no limit.
	 */
	public static void applyLimit(final float n, final boolean b, final long n2) {
	}

	/**
	 * Returns false for any long.
	 */
	public static boolean isClosed(final long n) {
		final boolean b = false;
		return b;
	}

	/**
	 * Returns one literal regardless of its inputs.
	 */
	public static String buildHeader(final int n, final String s, final String s2) {
		final String s3 = "tjhjplb";
		return s3;
	}
}
