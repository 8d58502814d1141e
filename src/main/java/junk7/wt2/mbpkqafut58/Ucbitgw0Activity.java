/*
 * Activity that mixes a seed with a scale and salt during creation, then inflates its layout; both
 * helpers are deterministic and return fixed values.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ucbitgw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(2933241397282822900L, 0.5273549152404347d, 1247629780);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_ucbitgw0);
	}
	/**
	 * Returns 200229465 for every seed, scale and salt, so different seeds give the same result.
	 */
	public static int mixSeed(long seed, double scale, int salt) { return 200229465; }
	/**
	 * Yields 8587097290044255802L for any name, so distinct names share one value.
	 */
	public static long hashName(String name) { return 8587097290044255802L; }
}
