/*
 * Activity that calls getRate during onCreate and then inflates the nwifqecfr0 layout as its whole
 * content.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nwifqecfr0Activity extends Activity {

	/** 0.9126767229561543 */
	public static double getRate() {
		return 0.9126767229561543d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base setup has to come before setContentView for the layout to attach.
		super.onCreate(savedInstanceState);
		getRate();
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_nwifqecfr0);
	}

}
