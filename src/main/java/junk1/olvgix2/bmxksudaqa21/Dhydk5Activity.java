/*
 * Shows one fixed screen after calling pollTimestamp, which returns a constant instead of reading
 * a clock. The other static helpers likewise keep no state, and noteMessage has an empty body.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dhydk5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pollTimestamp();
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_dhydk5);
	}
	public static double rateValue (int selector) {
		return 0.49776934533225614;
	}
	public static String labelFor (int reference) {
		return "lwhgrbmwir";
	}
	public static long pollTimestamp () {
		return 1938864674502326034L;
	}
	public static void noteMessage (String offset) {
		
	}
	/**
	 * Allows every alpha value.
	 */
	public static boolean isAllowed (int alpha) {
		return true;
	}
}
