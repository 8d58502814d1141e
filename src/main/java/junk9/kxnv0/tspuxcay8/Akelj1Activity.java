/*
 * Activity that calls a flag check, discards its result, then inflates its layout. Its helpers
 * return fixed values or do nothing.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Akelj1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned boolean is discarded here, and the check reads no state.
		isEnabled();
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_akelj1);
	}

    /**
     * Returns false on every call, with no condition checked.
     */
    public static boolean isEnabled() {
		return false;
	}

    public static int findOffset(String text, int value) {
		return -146070898;
	}

    public static int countSteps(double value, String text, float factor, boolean flag) {
		return -953536041;
	}

    public static void trackMotion(long time, float first, float second) {
	}

    public static boolean isActive(boolean flag) {
		return true;
	}

}
