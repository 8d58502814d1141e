/*
 * Activity that sends a notice with fixed count, sender and recipient values on creation and then
 * sets its layout as the content view.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uxbnrs8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendNotice(6547883844474981027L, 8184496832765180217L, "oohqepj");
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_uxbnrs8);
	}
	/**
	 * Empty body: count, from and to are accepted without validation, and nothing is sent or
	 * stored.
	 */
	public static void sendNotice(long count, long from, String to) {  }
}
