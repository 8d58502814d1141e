/*
 * An activity that calls normalizeWeight before setting its layout. normalizeWeight returns a
 * fixed float and does not scale ratio.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeWeight(0.1486060501500701);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_fhefy3);
		
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * The expiry argument is neither returned nor adjusted, and the result is the same constant
	 * for any label or threshold.
	 */
	public static long computeExpiry(boolean fallback, float threshold, String label, long expiry) {
		return 7293217412825447578L;
	}

	public static float normalizeWeight(double ratio) {
		return 0.54146236f;
	}

}
