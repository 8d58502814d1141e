/*
 * Activity that inflates its own layout in onCreate and then calls checkActive, discarding the
 * result; the static helpers each return a fixed constant whatever their arguments.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Atduu9Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_atduu9);
		checkActive(false);
	}

	/**
	 * Always returns false; the flag argument is not read, so callers cannot change the outcome.
	 */
	public static boolean checkActive(final boolean flag) {
		final boolean b = false;
		return b;
	}

	public static double scaleValue(final float n, final long n2, final double n3) {
		final double n4 = 0.031004500616486408;
		return n4;
	}

	public static int computeCode(final boolean b) {
		return 518098108;
	}
}
