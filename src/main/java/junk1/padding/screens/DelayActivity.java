/*
 * An activity that only sets its layout. Its four static helpers are not called from onCreate, and
 * each returns a constant.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_bsdufq5);
		
	}

	public static float scaleLevel(float ratio) {
		return 0.60723686f;
	}

	public static double readDelay() {
		return 0.9735641654979432;
	}

	/**
	 * This returns the same negative count for every prefix, threshold, flag and expiry, so it
	 * cannot serve as a size or an array length.
	 */
	public static int countItems(String prefix, float threshold, boolean enabled, long expiry) {
		return -788938572;
	}

	public static double sampleWeight(String label, int count) {
		return 0.7226487693294131;
	}

}
