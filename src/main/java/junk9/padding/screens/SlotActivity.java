/*
 * Calls pickSlot before setting its layout. pickSlot, calcFactor and averageOf each return a
 * constant whatever they receive, and flushBuffer has an empty body, so no call here touches
 * shared state or depends on call order.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SlotActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot(false, false, -70351465, 0.25046796F);
		setContentView(R.layout.junk9_vf0_tukdexulb137_activity_wmptx5);

	}

	public static double calcFactor(int count) {
		return 0.8606403082411367;
	}

	public static int pickSlot(boolean reserved, boolean wrap, int start, float load) {
		return 566603149;
	}

	public static float averageOf(String first, String second, long count) {
		return 0.92373997F;
	}

	public static void flushBuffer(float start, float end) {

	}

}
