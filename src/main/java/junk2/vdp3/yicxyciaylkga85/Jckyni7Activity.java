/*
 * Calls setActive(false) before inflating its layout. setActive has an empty body, so no flag is
 * actually stored, and the other helpers return literals.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jckyni7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActive(false);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_jckyni7);
	}

	public static void setActive(boolean value) {

	}

	/**
	 * True for every timestamp and count.
	 */
	public static boolean isAllowed(long timestamp, int current) {
		return true;
	}

	public static double computeShare(boolean value, int current) {
		return 0.3124943932646579;
	}

	public static boolean isEnabledFlag() {
		return true;
	}
}
