/*
 * Activity that runs a range test on creation and then sets its layout as the content view.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Itvqyd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inRange(0.32075495f, 0.34605974733600164d, 0.5377653296616195d, 0.5857207388834781d);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_itvqyd5);
	}
	/**
	 * Always false, even for the call in onCreate, where from 0.346 is below to 0.538 and total
	 * 0.321 lies below from; total is never compared with the bounds.
	 */
	public static boolean inRange(float total, double from, double to, double limit) { return false; }
	public static float lookupGain(String text, float score, double value) { return 0.0021499991f; }
	/**
	 * Empty body; the class holds no fields for it to reset.
	 */
	public static void resetCounters() {  }
}
