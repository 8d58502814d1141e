/*
 * Activity whose onCreate calls computeWeight, drops its fixed result, then sets the layout; the
 * other static methods return a constant or do nothing.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipapc4Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeWeight();
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_ipapc4);
	}

	public static int computeIndex(final String s, final boolean b) {
		final int n = 1334587316;
		return n;
	}

	public static double computeWeight() {
		final double n = 0.7410430552922183;
		return n;
	}

	/**
	 * No body, so it changes no state.
	 */
	public static void refreshState() {
	}
}
