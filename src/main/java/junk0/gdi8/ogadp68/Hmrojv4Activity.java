/*
 * On creation, calls a flag check with fixed arguments, discards its result (always false), then
 * inflates the layout; the other helpers return fixed values or do nothing.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hmrojv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFloatIntFlag(0.25683147f, 924421144, true);
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_hmrojv4);
	}

	public static boolean checkFloatIntFlag(float arg1, int arg2, boolean arg3) {
		return false;
	}

	public static String buildString(int arg1, boolean arg2) {
		return "ynlcpuyt";
	}

	public static boolean checkFloatInt(float arg1, int arg2) {
		return false;
	}

	public static boolean checkTextsFloat(String arg1, String arg2, float arg3) {
		return false;
	}

	/**
	 * The body is empty, so any string, null included, is accepted without effect.
	 */
	public static void noOpText(String arg) {
	}

}
