/*
 * Inflates one layout and does nothing else at creation. computeRatio returns a fixed double
 * whatever it receives.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kwaeuw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_kwaeuw9);
	}

	public static double computeRatio(String value, int count, float limit, int other) {
		return 0.2436577667191071;
	}
}
