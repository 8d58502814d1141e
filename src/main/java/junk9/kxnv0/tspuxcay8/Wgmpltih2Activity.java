/*
 * Activity that calls an empty index-reset hook with a fixed int before inflating its layout, so
 * nothing is reset.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wgmpltih2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hook has an empty body, so this call has no effect.
		resetIndex(1593285155);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_wgmpltih2);
	}

    public static String buildTag(float factor, long first, long second) {
		return "ohcp";
	}

    /**
     * Returns the same int for true and false.
     */
    public static int flagToIndex(boolean flag) {
		return -1379256378;
	}

    public static void resetIndex(int index) {
	}

}
