/*
 * Activity that runs the base setup, passes constants to apply, then sets the lodfblfa3 layout as
 * its content; the class holds no fields, so its static helpers share no state.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lodfblfa3Activity extends Activity {

	/** -8900487873210597324 */
	public static long getHandle(int id, String name, boolean flag, int mode) {
		// None of the four arguments is read, so a null name is accepted and the result never
		// varies.
		return -8900487873210597324L;
	}

	/** true */
	public static boolean isEnabled() {
		return true;
	}

	public static void reset() {
	}

	public static void apply(float factor, long value) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(0.19044268f, 4875645416725453999L);
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_lodfblfa3);
	}

}
