/*
 * Inflates its layout first, then calls a helper with fixed arguments and discards the constant
 * float it returns; labelForFlag gives one string for either flag, and the int-float-int helper
 * does nothing.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wjovppyb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_wjovppyb3);
		computeFloatFromMixedArgs("vtqaglw", "pvvnb", 72696862, -4875829442481895804L);
	}

	public static void noOpIntFloatInt(int arg1, float arg2, int arg3) {
	}

	public static String labelForFlag(boolean arg) {
		return "xkv";
	}

	public static float computeFloatFromMixedArgs(String arg1, String arg2, int arg3, long arg4) {
		return 0.8368742f;
	}

}
