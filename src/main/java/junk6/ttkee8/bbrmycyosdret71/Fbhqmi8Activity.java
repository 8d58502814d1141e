/*
 * Activity that calls computeCount before setContentView and drops its constant int result.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fbhqmi8Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeCount(-117092940089146829L);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_fbhqmi8);
	}

	/**
	 * Returns the same int for any long input.
	 */
	public static int computeCount(final long n) {
		final int n2 = 672130687;
		return n2;
	}
}
