/*
 * On creation, calls computeIntFromTextDouble with fixed values and discards the constant int
 * before inflating the layout.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wlmtyvs12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIntFromTextDouble("rjgklp", 0.8744054001699879);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_wlmtyvs12);
	}

	public static int computeIntFromTextDouble(String arg1, double arg2) {
		return 1280245811;
	}

	/**
	 * This helper and the next each return one fixed double; neither the longs, the flag nor the
	 * doubles, NaN included, alter the result.
	 */
	public static double computeDoubleFromDoublesLongs(double arg1, long arg2, double arg3, long arg4) {
		return 0.9053709617736552;
	}

	public static double computeDoubleFromDoubleIntFloatFlag(double arg1, int arg2, float arg3, boolean arg4) {
		return 0.5873566810373421;
	}

}
