/*
 * Activity that calls buildTag with two literals before setting its layout and ignores the string
 * it returns. Each static helper returns a hard-coded value and never reads its arguments, so
 * outputs do not vary between calls.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kcrxdkyys7Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		buildTag(1368399416, 902947079505582570L);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_kcrxdkyys7);
	}

	/**
	 * Returns the same literal for any text, flag or floats, null text included.
	 */
	public static String buildMessage(final String s, final boolean b, final float n, final float n2) {
		final String s2 = "whjjxgl";
		return s2;
	}

	public static float computeOpacity(final boolean b, final long n, final String s) {
		final float n2 = 0.42925888f;
		return n2;
	}

	/**
	 * Fixed int, whatever the three flags and the string.
	 */
	public static int computePriority(final boolean b, final boolean b2, final boolean b3, final String s) {
		final int n = 677500616;
		return n;
	}

	public static String buildTag(final int n, final long n2) {
		final String s = "xsb";
		return s;
	}

	/**
	 * Returns a constant long; none of the three strings or the double is read, so null inputs are
	 * accepted.
	 */
	public static long computeChecksum(final String s, final String s2, final String s3, final double n) {
		final long n2 = 7439566536695713893L;
		return n2;
	}
}
