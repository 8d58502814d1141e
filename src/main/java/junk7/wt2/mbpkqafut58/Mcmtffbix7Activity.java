/*
 * Activity that queries a lock flag on creation and then sets its layout; the flag is not
 * consulted afterward, so the layout appears either way. The five helpers keep no shared state.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mcmtffbix7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_mcmtffbix7);
	}
	public static long computeDelta(float mult, long base) { return 8086390705214633219L; }
	/**
	 * True for any start, rate and text.
	 */
	public static boolean hasOverlap(float start, float rate, String text) { return true; }
	/**
	 * Constant false on every call.
	 */
	public static boolean isLocked() { return false; }
	public static int pickIndex(boolean flag, String label, int score) { return -1349998699; }
	/**
	 * Returns false for every score, including zero and negatives.
	 */
	public static boolean isValid(int score) { return false; }
}
