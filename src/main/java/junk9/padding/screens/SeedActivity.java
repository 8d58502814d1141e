/*
 * Calls computeSeed before showing its layout. isReady always returns true, and peekValue, mixBits
 * and computeSeed each return a fixed value, so the factor, base, shuffle flag and salt given to
 * computeSeed do not affect its result.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.670981951126538, 1411330252, true, -9005710175110757924L);
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_qvpdxt1);

	}

	public static boolean isReady(long stamp) {
		return true;
	}

	public static double peekValue() {
		return 0.8714616355326051;
	}

	public static long mixBits(boolean invert, double factor) {
		return -6164126431603011069L;
	}

	public static long computeSeed(double factor, int base, boolean shuffle, long salt) {
		return -4971618358077863545L;
	}

}
