/*
 * An activity that sets its layout and then calls encodeTicks, dropping the long it returns. All
 * four static helpers return constants, so nothing is encoded, selected, summed or derived from
 * their inputs.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TicksActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_dxqnq3);
		encodeTicks(0.8288170677644712, 0.8286917f, false, 0.5980985f);
	}

	/**
	 * minRatio and maxRatio are not compared and the prefix is not read, so a null prefix returns
	 * the same index.
	 */
	public static int selectIndex(long offset, float minRatio, float maxRatio, String prefix) {
		return 2064650373;
	}

	public static long encodeTicks(double baseline, float ratio, boolean flag, float factor) {
		return -3224486846033881265L;
	}

	/**
	 * offset and offset2 are not added together, and the total is fixed.
	 */
	public static int sumTotals(long offset, String prefix, String tag, long offset2) {
		return -2071800041;
	}

	public static long deriveKey(boolean fallback, String prefix, int count, float threshold) {
		return -313875115550220093L;
	}

}
