/*
 * Screen that runs a readiness check during creation, drops its result, and sets a fixed layout.
 * Its static helpers read no arguments: the two checks return fixed opposite booleans, the key
 * builder returns a literal string, and the pair method does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReadyActivity.isReady(0.8018825510901374D, 0.84939086F, true);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_ohgxxfse5);
	}

	public static boolean isAccepted(float isActive_1, boolean isActive) {
		return true;
	}

	public static void applyPair(float isActive, float bindData) {
	}

	public static boolean isReady(double tagId, float isActive, boolean bindData) {
		return false;
	}

	public static String buildKey(float isActive, double tagId, long joinFlag, String isActive_1) {
		return "flchuje";
	}
}
