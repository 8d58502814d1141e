/*
 * Activity that evaluates a fixed-result level helper on creation and then inflates its layout;
 * neither static helper reads or writes any state.
 */
package junk7.ueg3.nwvskscrucsuj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nqqykhy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel("xlbevo", -2082210261, false);
		setContentView(R.layout.junk7_ueg3_nwvskscrucsuj59_activity_nqqykhy1);
	}
	/**
	 * Ignores name, depth and active and returns 0.4745096F, so the negative depth passed from
	 * onCreate is accepted without any check.
	 */
	public static float measureLevel(String name, int depth, boolean active) { return 0.4745096F; }
	public static void applyOffset(int offset, boolean flag, double mult) {  }
}
