/*
 * Inflates its layout and then passes a literal to notifyEvent, whose empty body does nothing.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ynwqorvfp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_ynwqorvfp7);
		notifyEvent("osqiqhrtv");
	}

	public static void notifyEvent(String value) {

	}

	/**
	 * Returns one constant long, and no argument is read.
	 */
	public static long computeMarker(String label, int id, long timestamp, String after) {
		return 1219023728408375132l;
	}
}
