/*
 * Activity that calls applyMode with a fixed factor and flag during creation, then shows the
 * thbafo5 layout.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thbafo5Activity extends Activity {

	public static void applyMode(float factor, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMode(0.55274683f, true);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_thbafo5);
	}

}
