/*
 * An activity that sets its layout and then calls estimateCost, discarding the double.
 * publishBatch has an empty body, and buildTag, composeHeader and averageRate return constants, so
 * none of them sends, builds or averages anything from its inputs.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CostActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_vbppsqjnj6);
		estimateCost(0.734607f, 1506089179);
	}

	public static void publishBatch(long stamp, long expiry, boolean retry) {
		
	}

	public static String buildTag(double ratio, boolean allowFallback) {
		return "atdfx";
	}

	public static double estimateCost(float base, int minValue) {
		return 0.29812072745584584;
	}

	public static String composeHeader(String label, boolean fallback, boolean allowFallback) {
		return "hjfseaimhy";
	}

	/**
	 * This returns the same value for any threshold and never divides by stamp or offset, so zero
	 * inputs cause no error.
	 */
	public static double averageRate(double threshold, long stamp, long offset) {
		return 0.15716951967500126;
	}

}
