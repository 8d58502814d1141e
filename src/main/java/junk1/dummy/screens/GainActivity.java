/*
 * An activity that calls readGain while being created and then sets its layout. Its static helpers
 * each return a constant, and applyLimit has an empty body.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is not stored, so nothing later in creation sees it.
		readGain();
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_bqwwt1);
		
	}

	public static String buildSummary(float factor, long attempt, float minRatio, long offset) {
		return "doleasucju";
	}

	public static float readGain() {
		return 0.7364982f;
	}

	public static void applyLimit(boolean allowFallback, int attempt, long seed) {
		
	}

	public static String readRegion() {
		return "ewqxjjjxll";
	}

}
