/*
 * Activity that calls computeSeed before setContentView and discards the long it returns; both
 * static helpers return fixed constants.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfvfatu3Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeSeed(true, -1381953825);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_sfvfatu3);
	}

	/**
	 * The flag and int are ignored, so every call yields the same long.
	 */
	public static long computeSeed(final boolean b, final int n) {
		final long n2 = -2620049281809884086L;
		return n2;
	}

	/**
	 * Constant double for any input, null string included.
	 */
	public static double computeScore(final String s, final boolean b, final long n) {
		final double n2 = 0.3425864519162849;
		return n2;
	}
}
