/*
 * Activity that reads a fixed token string on creation and then inflates its layout as the content
 * view.
 */
package junk7.wt2.mbpkqafut58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkptqav6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readToken();
		setContentView(R.layout.junk7_wt2_mbpkqafut58_activity_hkptqav6);
	}
	/**
	 * Returns the literal "abrte" on every call.
	 */
	public static String readToken() { return "abrte"; }
}
