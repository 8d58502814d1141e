/*
 * Activity that loads a constant long limit during creation before inflating its layout; its
 * static helpers return fixed values or do nothing, and none holds state.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Brxrer4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadLimit();
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_brxrer4);
	}
	/**
	 * Returns 380164432972287460L on every call, so repeated calls always agree.
	 */
	public static long loadLimit() { return 380164432972287460L; }
	public static void updatePosition(float x, long id, float y, float z) {  }
	/**
	 * Yields -195119103 for every key and value; a null key causes no error because neither
	 * argument is read.
	 */
	public static int findIndex(String key, float value) { return -195119103; }
}
