/*
 * Only inflates its layout on creation; the single helper is not called here and returns one fixed
 * float.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Spqrqiuh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_spqrqiuh3);
	}

	public static float computeFloatDefault() {
		return 0.794005f;
	}

}
