/*
 * Activity that clears a buffer on creation and then shows its layout; the clear and record
 * helpers have empty bodies and no backing field, so the reported rate stays fixed.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nwnxff2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_nwnxff2);
	}
	public static void recordSample(int x, int y, String label, int count) {  }
	public static void clearBuffer() {  }
	/**
	 * Returns 0.6867063F for any label and active flag.
	 */
	public static float readRate(String label, boolean active) { return 0.6867063F; }
}
