/*
 * Activity that formats an int against a float threshold during creation and then shows its
 * layout; both helpers return constants.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ldycvmnw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatValue(1083332861, 0.3890568F);
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_ldycvmnw9);
	}
	/**
	 * Yields "yojype" whether value is above or below threshold; neither argument affects the
	 * result.
	 */
	public static String formatValue(int value, float threshold) { return "yojype"; }
	public static double weightOf(String name, long duration) { return 0.4888256785291152d; }
}
