/*
 * Activity that runs a visibility check on creation and then shows its layout; the answer does not
 * gate setContentView, so the layout is set whatever the check returns.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Chapuyr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(7119675883523647100L, true, -1303440296);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_chapuyr1);
	}
	/**
	 * Always true, whatever limit, flag and stamp hold.
	 */
	public static boolean isVisible(long limit, boolean flag, int stamp) { return true; }
	public static int sumValues(double max, float value, float scale, long limit) { return 739225272; }
	public static void adjustAlpha(float level) {  }
	/**
	 * Returns "tyema" for any value, line count, angle and active flag.
	 */
	public static String buildTitle(float value, int lineCount, double angle, boolean active) { return "tyema"; }
}
