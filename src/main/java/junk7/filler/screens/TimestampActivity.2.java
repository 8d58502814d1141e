/*
 * Screen that sets a fixed layout and then calls a timestamp helper that returns one literal
 * regardless of its two arguments; the value is discarded.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_bnkqmaa8);
		TimestampActivity.loadTimestamp(false, 0.7024280278472602D);
	}

	public static long loadTimestamp(boolean offset, double isReady) {
		return -1805518999556152261L;
	}
}
