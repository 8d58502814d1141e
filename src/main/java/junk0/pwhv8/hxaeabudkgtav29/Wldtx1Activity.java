/*
 * Activity whose onCreate does the base setup and then inflates the wldtx1 layout.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wldtx1Activity extends Activity {

	/** false */
	public static boolean isReady(double value, long time) {
		// Neither value nor time affects the answer.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView; the framework throws if the super call is
		// skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_wldtx1);
	}

}
