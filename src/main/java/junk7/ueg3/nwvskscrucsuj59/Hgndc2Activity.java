/*
 * Activity whose creation calls a constant-returning helper and then sets its layout resource as
 * the content view.
 */
package junk7.ueg3.nwvskscrucsuj59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hgndc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale();
		setContentView(R.layout.junk7_ueg3_nwvskscrucsuj59_activity_hgndc2);
	}
	public static void logMessage(String text) {  }
	/**
	 * Takes no input and returns one fixed double, so calling it before setContentView does not
	 * change what is shown.
	 */
	public static double computeScale() { return 0.7423637966487031d; }
}
