/*
 * On creation, calls isReady, which always returns true and whose result is discarded, then
 * inflates the layout.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Edqjkl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_edqjkl5);
	}

	public static boolean isReady() {
		return true;
	}

}
