/*
 * After inflating the layout, calls computeNorm with literal arguments and ignores the answer.
 * Each static method returns a constant and shares no state.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oldvoxjsd12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_oldvoxjsd12);
		computeNorm(false, "rthjtckvwp", 0.8497682718171702);
	}

	public static long computeTotal(double total, double extra, boolean value, long timestamp) {
		return -5808100113686722218l;
	}

	/**
	 * Neither string is read, so argument order does not matter.
	 */
	public static String buildCode(boolean value, String after, String before) {
		return "bia";
	}

	public static double computeNorm(boolean value, String before, double extra) {
		return 0.7144960021674215;
	}
}
