/*
 * Shows a single screen: onCreate runs the base Activity setup, calls a static helper that returns
 * a fixed long, then inflates this package's goudmego5 layout.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Goudmego5Activity extends Activity {

	/** -930596002 */
	public static int getCodeValue() {
		return -930596002;
	}

	/** 4789672430440325816 */
	public static long getTimestamp(boolean enabled) {
		// The enabled flag is not read, so true and false give the same value.
		return 4789672430440325816L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp(true);
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_goudmego5);
	}

}
