/*
 * Shows one fixed screen after calling hashName on a constant string; the static helpers hold no
 * state and return constants.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dqsdndufk12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashName("nuihs");
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_dqsdndufk12);
	}
	public static boolean isReady () {
		return true;
	}
	public static boolean checkLabel (float threshold, String title) {
		return true;
	}
	/**
	 * Gives the same int for every input, including null, since input is never read.
	 */
	public static int hashName (String input) {
		return -1327897281;
	}
}
