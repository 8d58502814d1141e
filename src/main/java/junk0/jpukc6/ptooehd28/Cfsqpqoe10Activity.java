/*
 * Only inflates its layout on creation; the five static helpers are not called here, and each
 * returns a fixed string or double, so zero, negative or null inputs change nothing.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cfsqpqoe10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_cfsqpqoe10);
	}

	public static String labelFromDoubleLong(double arg1, long arg2) {
		return "egic";
	}

	public static double computeDoubleFromMixed(int arg1, long arg2, double arg3) {
		return 0.14144582536991557;
	}

	public static String labelDefault() {
		return "odoilhoqlh";
	}

	public static double computeDoubleA() {
		return 0.9410240126047094;
	}

	public static double computeDoubleB() {
		return 0.3760985204159155;
	}

}
