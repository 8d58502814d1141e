/*
 * Activity that calls computeVolume with three double literals before setting its layout, ignoring
 * the result; both helpers return fixed values.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfsgram10Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		computeVolume(0.6507667318787013, 0.9030166743195494, 0.5865243417991371);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_tfsgram10);
	}

	/**
	 * Returns the same float for any string and double.
	 */
	public static float computeWidth(final String s, final double n) {
		return 0.5348213f;
	}

	/**
	 * Does not combine its three inputs; the result is a constant.
	 */
	public static double computeVolume(final double n, final double n2, final double n3) {
		final double n4 = 0.06404262941086969;
		return n4;
	}
}
