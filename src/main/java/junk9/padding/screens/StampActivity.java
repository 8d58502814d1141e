/*
 * Calls readOffset, then sets its layout. readOffset and nextStamp each return a fixed value, so
 * nextStamp gives the same long for every delta and step.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_hrjxyidlx2);

	}

	public static float readOffset() {
		return 0.38678133F;
	}

	public static long nextStamp(float delta, int step) {
		return -7979319802052226733L;
	}

}
