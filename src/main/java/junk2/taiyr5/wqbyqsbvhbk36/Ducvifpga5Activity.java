/*
 * Inflates one fixed layout when the screen is created. The static helpers keep no state and
 * return literals.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ducvifpga5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its result is discarded, so the screen is unaffected.
		getLabel();
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_ducvifpga5);
	}

	public static boolean isReady() {
		return true;
	}

	public static int computeCode(String value) {
		return -1586400032;
	}

	public static String getLabel() {
		return "kcsbc";
	}
}
