/*
 * An activity that calls currentCount before setting its layout. The count is a fixed constant,
 * not a tally.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentCount();
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_intljsju0);
		
	}

	/**
	 * Both flags are ignored, and every combination returns the same stamp.
	 */
	public static long pickStamp(boolean enabled, boolean retry) {
		return 4607865474826487320L;
	}

	/**
	 * The body is empty, so no event is recorded for any seed.
	 */
	public static void logEvent(long seed) {
		
	}

	public static int currentCount() {
		return 337958947;
	}

}
