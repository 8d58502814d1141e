/*
 * Activity that calls check with three fixed ints in onCreate, then inflates the qeuauwg2 layout;
 * each static helper returns a literal and reads none of its parameters.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qeuauwg2Activity extends Activity {

	/** dabalxvd */
	public static String getLabel() {
		return "dabalxvd";
	}

	/** 265007848 */
	public static int getLevel(int value) {
		// value is ignored, so the level is the same for every input.
		return 265007848;
	}

	/** true */
	public static boolean check(int first, int second, int third) {
		// The three ints are not compared, so their order or duplicates among them make no
		// difference.
		return true;
	}

	public static void process(double value, boolean flag, long time) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(-2037142901, 1471984396, -2026584684);
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_qeuauwg2);
	}

}
