/*
 * Activity that scores a gain from a code, size, flags and seed during creation and then shows its
 * layout.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qscnoemnj11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreGain(-2080166895, -8462178159574482148L, -1484658366, 0.36698392014486525d);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_qscnoemnj11);
	}
	/**
	 * Empty body; capacity is not checked, so zero or negative values pass.
	 */
	public static void flushQueue(int capacity) {  }
	/**
	 * Returns 0.47163635f for any arguments; the negative size passed from onCreate is not
	 * rejected.
	 */
	public static float scoreGain(int code, long size, int flags, double seed) { return 0.47163635f; }
	/**
	 * Returns 0.40327817f for any limit, flag and tag.
	 */
	public static float speedOf(double limit, boolean flag, String tag) { return 0.40327817f; }
}
