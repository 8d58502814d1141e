/*
 * Activity that calls computeRadius, discards its constant result, and then sets its layout.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oxuyw4Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeRadius();
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_oxuyw4);
	}

	public static double computeRadius() {
		final double n = 0.0305097266030524;
		return n;
	}

	/**
	 * Empty body; calling it releases nothing and has no effect.
	 */
	public static void releaseResources() {
	}
}
