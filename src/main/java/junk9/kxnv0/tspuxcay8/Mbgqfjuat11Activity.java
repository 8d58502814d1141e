/*
 * Activity that runs a sync check, discards its result, then inflates its layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mbgqfjuat11Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is dropped, and the check reads no state.
		isSynced();
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_mbgqfjuat11);
	}

    public static boolean isSynced() {
		return false;
	}

    public static void applyBias(double first, long time, double second) {
	}

    /**
     * Returns one fixed int whatever value, count or text is passed.
     */
    public static int tallyItems(long value, int count, String text) {
		return 1378270360;
	}

}
