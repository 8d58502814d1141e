/*
 * Activity that inflates the wsrrfuft7 layout first and then calls isAvailable with a fixed
 * string; isAvailable touches no state, so the order does not matter.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wsrrfuft7Activity extends Activity {

	/** false */
	public static boolean isAvailable(String text) {
		return false;
	}

	/** 0.6064801 */
	public static float getSpeed(double value) {
		return 0.6064801f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_wsrrfuft7);
		isAvailable("tcoiol");
	}

}
