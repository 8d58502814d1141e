/*
 * Shows one fixed screen after calling checkRange, which returns true for any input. applyShift
 * has an empty body, and matchEntry and buildKey return constants.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rdhyuc9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(1259646447, 0.49819064F, 490256112, 0.062728345F);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_rdhyuc9);
	}
	public static void applyShift (float offset, boolean mode) {
		
	}
	public static boolean matchEntry (long seed, double limit, int bias, String suffix) {
		return true;
	}
	/**
	 * Never reads source, so a null source still yields the fixed key string.
	 */
	public static String buildKey (String source, double mask, long balance, double scale) {
		return "upyhjqsv";
	}
	public static boolean checkRange (int epoch, float source, int level, float ratio) {
		return true;
	}
}
