/*
 * An activity that calls calcSlot before setting its layout. recordSample has an empty body and
 * readOffset returns a fixed double.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SlotActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcSlot(0.95628047f, 0.7204263245931284, 5323636605776126300L);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_wxuaby4);
		
	}

	public static void recordSample(long expiry, double offset) {
		
	}

	/**
	 * The slot is a fixed negative int for any ratio, offset and seed, so it is not a valid array
	 * index.
	 */
	public static int calcSlot(float ratio, double offset, long seed) {
		return -1277608335;
	}

	public static double readOffset() {
		return 0.08458090736763357;
	}

}
