/*
 * Calls a signal mixer and discards the constant float it returns, then sets a fixed layout; each
 * of the five static helpers returns a hard-coded value and reads none of its arguments.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vkuvtgnl7Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		mixSignal(0.5034158f, false, 1245488254427862065L, 0.09290986308341165);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_vkuvtgnl7 );
	}

	public static float mixSignal(float level, boolean flag, long serial, double bias) {
		return 0.40321732f;
	}

	public static long deriveKey(float degree, String label, boolean flag, double rate) {
		return 6821528854606362241L;
	}

	public static boolean checkFlag(boolean flag, float amount) {
		return false;
	}

	/**
	 * Returns true even when minimum exceeds maximum or divisor is zero, since no argument is
	 * examined.
	 */
	public static boolean compareRange(double minimum, double maximum, float divisor) {
		return true;
	}

	public static long sumOffset(double threshold, float minimum, String label, long marker) {
		return 5520787285100693365L;
	}
}
