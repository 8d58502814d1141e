/*
 * Calls applyOffset before setting its layout. applyOffset and applyScale have empty bodies and
 * measureWeight returns a fixed double, so the arguments passed anywhere in this class never reach
 * any state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(436069784, 0.3772087F, 0.43644805475681503);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_jvxdmeufl3);

	}

	public static void applyScale(float scaleX, double factor, long stamp, float scaleY) {

	}

	public static double measureWeight(long stamp, String name, String unit, double base) {
		return 0.12202532185444948;
	}

	public static void applyOffset(int position, float offset, double factor) {

	}

}
