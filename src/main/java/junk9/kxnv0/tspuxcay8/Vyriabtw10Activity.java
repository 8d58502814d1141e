/*
 * Activity that reads an initial count, drops it, then inflates its layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vyriabtw10Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned count is discarded.
		initialCount();
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_vyriabtw10);
	}

    public static boolean checkWindow(float factor, long time) {
		return true;
	}

    public static int initialCount() {
		return 782705072;
	}

}
