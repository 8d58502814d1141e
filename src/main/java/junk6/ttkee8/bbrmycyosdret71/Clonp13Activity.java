/*
 * Activity that calls computeInterval with a string and two long literals before inflating its
 * layout, discarding the returned value.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Clonp13Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeInterval("jpr", 2383976231035053505L, 1746187516960141533L);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_clonp13);
	}

	/**
	 * Returns a fixed long; the arguments are never used.
	 */
	public static long computeInterval(final String s, final long n, final long n2) {
		final long n3 = 87122264145527018L;
		return n3;
	}
}
