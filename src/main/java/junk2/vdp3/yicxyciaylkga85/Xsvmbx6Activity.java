/*
 * Calls the empty clearState method and then inflates its layout. The other static helpers return
 * constants, so nothing computed here reaches the screen.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xsvmbx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearState();
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_xsvmbx6);
	}

	public static long computeDelay(long timestamp, double extra) {
		return 986549697869363138l;
	}

	public static double computeMultiplier() {
		return 0.7222385251513306;
	}

	/**
	 * There is no body, so calling it has no effect.
	 */
	public static void clearState() {

	}

	public static String buildKey(long timestamp, boolean value, double extra, long delta) {
		return "fnjlajk";
	}

	public static String buildCaption(long timestamp) {
		return "gyw";
	}
}
