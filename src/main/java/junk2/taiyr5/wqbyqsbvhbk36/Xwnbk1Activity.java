/*
 * Inflates one layout in onCreate and calls nothing else. The two static helpers return fixed
 * literals whatever arguments they get.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xwnbk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_xwnbk1);
	}

	public static long computeSpan(double extra, float limit, boolean value, long timestamp) {
		return -8328675585757070199l;
	}

	/**
	 * A null value causes no error because it is never read.
	 */
	public static int computeSeed(String value) {
		return -1343147191;
	}
}
