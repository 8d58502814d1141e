/*
 * Activity that calls a hashing helper with a fixed flag and string, discards the long it returns,
 * then inflates its layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Udjbsdt5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and the helper does not read its arguments.
		hashInput(false, "tuyvkuhna");
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_udjbsdt5);
	}

    /**
     * Returns false for any flag and text, including null text.
     */
    public static boolean validateInput(boolean flag, String text) {
		return false;
	}

    public static float baseLevel() {
		return 0.6776471f;
	}

    public static String describeMode(double value, boolean flag) {
		return "sxsutb";
	}

    public static float scoreText(String text) {
		return 0.30582303f;
	}

    public static long hashInput(boolean flag, String text) {
		return 5862644326397504500L;
	}

}
