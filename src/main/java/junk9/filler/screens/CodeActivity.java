/*
 * Inflates its layout, then calls buildCode. Every static method here returns a fixed literal and
 * ignores its arguments, so no call reads or changes any state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_awxfmxg6);
		buildCode(0.43874925F, -6460720603684352528L, 0.6505105F);

	}

	public static boolean checkAccess(boolean enabled, double amount, String key, int count) {
		return false;
	}

	public static String buildCode(float first, long seed, float second) {
		return "faolni";
	}

	/**
	 * Gives the same double whether horizontal, vertical, both or neither flag is set, and for any
	 * value.
	 */
	public static double scaleFactor(float value, boolean horizontal, boolean vertical) {
		return 0.5119563328363502;
	}

	public static String formatLabel(float value) {
		return "elem";
	}

	public static String makeTag(float value, int index, double weight) {
		return "qfwx";
	}

}
