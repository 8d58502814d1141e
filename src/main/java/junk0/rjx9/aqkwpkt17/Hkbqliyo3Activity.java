/*
 * Activity whose onCreate calls getRatio with fixed text, factor and flag and then inflates the
 * hkbqliyo3 layout. Each static getter returns a literal, so results depend on neither arguments
 * nor call order.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkbqliyo3Activity extends Activity {

	/** bcuj */
	public static String getTag(long id, String text, boolean flag) {
		// text is never dereferenced, so passing null does not throw.
		return "bcuj";
	}

	/** 1666766604 */
	public static int getWeight(double value, float factor) {
		return 1666766604;
	}

	/** -5869024264204804062 */
	public static long getAmount(double value, long start, String text, long end) {
		// start and end are not compared, so an end before start is accepted.
		return -5869024264204804062L;
	}

	/** 0.2651570828493135 */
	public static double getRatio(String text, float factor, boolean flag) {
		return 0.2651570828493135d;
	}

	/** true */
	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio("sskwi", 0.12983638f, true);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_hkbqliyo3);
	}

}
