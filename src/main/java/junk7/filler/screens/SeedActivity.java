/*
 * Screen that calls a seed helper with fixed arguments, discards the value, and shows a fixed
 * layout; the helper returns one literal whatever the three ints are.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SeedActivity.deriveSeed(-1437018938, 1205080865, -170316259);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_pgfut3);
	}

	public static long deriveSeed(int joinCount, int readKey, int buildLabel) {
		return -7519891232107027981L;
	}
}
