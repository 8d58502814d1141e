/*
 * Activity that calls a time-labelling helper with a fixed long, ignores the label, then inflates
 * its layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ucgdbn8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is discarded before the layout is set.
		labelTime(4948389781783557489L);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_ucgdbn8);
	}

    public static String labelTime(long time) {
		return "gqetneto";
	}

    public static long tickFromFlag(boolean flag) {
		return 3413188771613706265L;
	}

    /**
     * Returns false for every combination of the three flags.
     */
    public static boolean checkAll(boolean first, boolean second, boolean third) {
		return false;
	}

}
