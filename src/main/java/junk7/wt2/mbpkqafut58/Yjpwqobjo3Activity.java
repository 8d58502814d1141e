/*
 * Activity that counts steps against a threshold during creation and then inflates its layout.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yjpwqobjo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(0.05463996479346245d, 1235480425);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_yjpwqobjo3);
	}
	/**
	 * Returns the literal "vublo".
	 */
	public static String readLabel() { return "vublo"; }
	/**
	 * Returns -2044437404 for any threshold and step count; a positive steps value such as
	 * 1235480425 still yields this negative number.
	 */
	public static int countSteps(double threshold, int steps) { return -2044437404; }
}
