/*
 * Screen that, after the base lifecycle call, invokes a constant-returning offset helper, ignores
 * the value, and sets a fixed layout. Each static method here returns a literal and reads no
 * arguments, so results never vary with input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MapOffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MapOffsetActivity.mapOffset("kajk", 1684298859, "dkaqrc", 0.65419817F);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_ujxmwex1);
	}

	public static double baseRate() {
		return 0.029805860148307883D;
	}

	public static long mapOffset(String seed, int prefixLabel, String prefixLabel_2, float prefixLabel_3) {
		return -3199895224687001907L;
	}

	public static boolean isExpired(long bindValue) {
		return true;
	}

	public static double sampleWeight(float seed, String seed_1, float seed_2, String burstVal) {
		return 0.16112225799604407D;
	}
}
