/*
 * Activity that calls checkEnabled before inflating its layout and ignores the returned value;
 * every static method here returns a constant or does nothing, whatever its inputs.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bukbu2Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		checkEnabled(-42420302462442594L, true);
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_bukbu2);
	}

	/**
	 * Empty body, so calling it has no effect for any arguments.
	 */
	public static void applyOptions(final int n, final boolean b, final boolean b2) {
	}

	public static int computeLevel(final boolean b, final double n, final double n2) {
		final int n3 = -1153135982;
		return n3;
	}

	/**
	 * Returns true for every input, including the values passed from onCreate.
	 */
	public static boolean checkEnabled(final long n, final boolean b) {
		final boolean b2 = true;
		return b2;
	}
}
