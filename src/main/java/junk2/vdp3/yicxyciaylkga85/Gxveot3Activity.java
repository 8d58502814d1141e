/*
 * Computes a gain value it never uses, then inflates its layout. Both static methods return
 * constants independent of their arguments.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gxveot3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain("hrcdd");
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_gxveot3);
	}

	public static double computeGain(String label) {
		return 0.7732422974612312;
	}

	/**
	 * Any float, even NaN, gives the same result.
	 */
	public static long computeExpiry(float limit) {
		return 5813288658199962414l;
	}
}
