/*
 * Activity that inflates its layout first and then calls computeRate, whose constant float result
 * is discarded.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qhrpnc7Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_qhrpnc7);
		computeRate();
	}

	/**
	 * Returns the same value on every call.
	 */
	public static float computeRate() {
		final float n = 0.33247393f;
		return n;
	}
}
