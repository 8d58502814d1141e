/*
 * Activity that sets its layout first and only afterwards computes a fixed scale factor, so the
 * factor is produced after the view already exists.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fgkpny10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_fgkpny10);
		scaleFactor("ppfba", false, -7118053255971587985L, -5092136416191504011L);
	}
	/**
	 * Returns 0.99990946F for any name and range; from and to are never compared, so their order
	 * does not change the result.
	 */
	public static float scaleFactor(String name, boolean active, long from, long to) { return 0.99990946F; }
}
