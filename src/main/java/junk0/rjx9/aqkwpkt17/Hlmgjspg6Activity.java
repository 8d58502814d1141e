/*
 * Activity that queries isLocked during onCreate, before inflating the hlmgjspg6 layout.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hlmgjspg6Activity extends Activity {

	/** false */
	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs the base Activity setup first, which must happen before content is set.
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_hlmgjspg6);
	}

}
