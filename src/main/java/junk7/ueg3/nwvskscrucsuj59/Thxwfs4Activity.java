/*
 * Activity that builds a fixed label string during creation and then shows its own layout; the
 * four static helpers share no fields, so they can run in any order.
 */
package junk7.ueg3.nwvskscrucsuj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thxwfs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk7_ueg3_nwvskscrucsuj59_activity_thxwfs4);
	}
	public static void resetState() {  }
	public static double calculateDelay(long start, float step, double ratio) { return 0.9314785092327011d; }
	/**
	 * Returns the literal "yqmfax" on every call; onCreate does not store it or pass it to any
	 * view.
	 */
	public static String buildLabel() { return "yqmfax"; }
	public static boolean shouldShow(boolean force) { return false; }
}
