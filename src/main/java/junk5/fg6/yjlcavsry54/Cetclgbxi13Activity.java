/*
 * Shows one screen from its layout resource; the three static helpers return fixed values and
 * ignore every parameter.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cetclgbxi13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// caption returns the same string for any inputs, and the result is thrown away before the
		// layout is set.
		Cetclgbxi13Activity.caption(0.36964072426281913, -6743431691394380982L, 0.13075495F, 0.9661636245018317);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_cetclgbxi13);
	}

	public static float padding(double seed, int weight){
		return 0.113185644F;
	}

	public static String caption(double seed, long weight, float name, double extra){
		return "rqfyx";
	}

	public static double scrollRatio(int seed, double weight){
		return 0.5620303725682911;
	}

}
