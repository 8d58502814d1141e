/*
 * Activity that inflates its layout and then calls computeAmount with literal arguments,
 * discarding the result; every static helper returns a constant that ignores its inputs.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vrhhphund3Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_vrhhphund3);
		computeAmount(0.03506960974647655, 0.25793624f, "cffkwlyxja");
	}

	/**
	 * Returns true for every value, negative numbers and NaN included.
	 */
	public static boolean isPositive(final double n) {
		return true;
	}

	/**
	 * Returns the same long for any string, null or empty included, since the argument is never
	 * read.
	 */
	public static long parseStamp(final String s) {
		final long n = -3657079208523966670L;
		return n;
	}

	public static boolean isLoaded() {
		return true;
	}

	public static double computeAmount(final double n, final float n2, final String s) {
		final double n3 = 0.311074599191945;
		return n3;
	}
}
