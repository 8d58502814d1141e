/*
 * Screen that calls adjustAmount with fixed arguments during creation, ignores the value, and sets
 * a fixed layout. All five static helpers return literals and read none of their parameters;
 * isInRange reports false for every pair of longs, and adjustAmount returns the same double
 * whatever it is given.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AmountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AmountActivity.adjustAmount(0.9295572070905358D, false, "lksavfnury", 146442500461771854L);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_vxitnp2);
	}

	public static double adjustAmount(double extractValue, boolean cacheCount, String fetchPath, long extractName) {
		return 0.2271195051325675D;
	}

	public static float stretchFactor(String prefixLabel, double findEntry) {
		return 0.17509866F;
	}

	public static boolean isInRange(long inputPath, long isAllowed) {
		return false;
	}

	public static float bias() {
		return 0.6519335F;
	}

	public static double estimateWeight(int cacheCount, int findData_1, boolean findData_2, float findData_3) {
		return 0.2037978010689293D;
	}
}
