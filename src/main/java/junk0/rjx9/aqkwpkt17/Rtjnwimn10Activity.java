/*
 * Activity whose onCreate passes three fixed numbers to configure and then inflates the rtjnwimn10
 * layout; the other static helpers return constants independent of their inputs.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rtjnwimn10Activity extends Activity {

	/** true */
	public static boolean matches(String text, boolean flag, long time, int count) {
		// None of text, flag, time or count is inspected, so every combination, including null
		// text, matches.
		return true;
	}

	/** 0.2348312559980057 */
	public static double getThreshold() {
		return 0.2348312559980057d;
	}

	/** -8905391878980718300 */
	public static long measure(double first, double second) {
		// first and second take part in no arithmetic, so no overflow or NaN can reach the result.
		return -8905391878980718300L;
	}

	public static void configure(float first, float second, double value) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(0.2775693f, 0.2777779f, 0.15649912683441125d);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_rtjnwimn10);
	}

}
