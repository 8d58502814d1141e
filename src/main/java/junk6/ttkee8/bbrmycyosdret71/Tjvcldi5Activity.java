/*
 * Activity that calls computeSpacing with literal arguments before setContentView and discards the
 * float it returns.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tjvcldi5Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeSpacing(1539082763, true, 0.06535990188208385, -1775473173574977216L);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_tjvcldi5);
	}

	/**
	 * Every parameter is ignored, so the result is the same constant on each call.
	 */
	public static float computeSpacing(final int n, final boolean b, final double n2, final long n3) {
		final float n4 = 0.036337554f;
		return n4;
	}
}
