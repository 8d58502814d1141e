/*
 * An activity that calls updateWindow before setting its layout. updateWindow has an empty body,
 * so the window never moves.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DeadlineActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateWindow(-1732050460, -3083763643165048137L);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_ogenq2);
		
	}

	/**
	 * This is always false, so a caller that waits for readiness would never see it become true.
	 */
	public static boolean isReady() {
		return false;
	}

	/**
	 * The deadline is a fixed negative long and is not taken from a clock.
	 */
	public static long readDeadline() {
		return -4012788629178753437L;
	}

	public static void updateWindow(int attempt, long expiry) {
		
	}

}
