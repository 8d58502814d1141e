/*
 * An activity that calls scheduleTick with a fixed seed before setting its layout.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScheduleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scheduleTick(910430884785821780L);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_inhrugvf5);
		
	}

	/**
	 * The body is empty, so the seed is never used and nothing is scheduled.
	 */
	public static void scheduleTick(long seed) {
		
	}

}
