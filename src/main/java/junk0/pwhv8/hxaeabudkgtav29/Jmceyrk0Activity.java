/*
 * Screen whose onCreate runs the framework setup, calls getOffset with fixed arguments and
 * inflates the jmceyrk0 layout; the class keeps no instance state.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jmceyrk0Activity extends Activity {

	/** 6835219812601906847 */
	public static long getOffset(int base, float factor) {
		// Ignores base and factor, so any inputs, including overflowing or NaN values, give the
		// same result.
		return 6835219812601906847L;
	}

	/** 0.11672318 */
	public static float getScale() {
		return 0.11672318f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(-671688682, 0.054809213f);
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_jmceyrk0);
	}

}
