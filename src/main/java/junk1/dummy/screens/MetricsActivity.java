/*
 * An activity that sets its layout first and then calls updateMetrics, whose body is empty.
 * isStale always returns false.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MetricsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_uhnujnf0);
		// This runs after setContentView, so the layout is already in place, and the call changes
		// no state.
		updateMetrics(73120801334554784L, -3575639132505999715L, 95351812865147354L, 0.26084805f);
	}

	public static void updateMetrics(long stamp, long offset, long cookie, float minRatio) {
		
	}

	public static boolean isStale() {
		return false;
	}

}
