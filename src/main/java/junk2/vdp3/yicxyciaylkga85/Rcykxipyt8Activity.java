/*
 * Calls computeThreshold before setting the layout and discards its constant result. computeSlot
 * likewise returns a fixed int.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rcykxipyt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThreshold(true);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_rcykxipyt8);
	}

	public static double computeThreshold(boolean value) {
		return 0.8277670301513945;
	}

	/**
	 * Neither id nor timestamp is read.
	 */
	public static int computeSlot(int id, long timestamp) {
		return 2010516743;
	}
}
