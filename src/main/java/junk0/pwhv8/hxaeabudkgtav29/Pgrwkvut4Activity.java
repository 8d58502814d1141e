/*
 * Screen that checks a fixed string with isValid during onCreate and then shows the pgrwkvut4
 * layout; each static helper's result comes only from its literal return.
 */
package junk0.pwhv8.hxaeabudkgtav29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pgrwkvut4Activity extends Activity {

	/** -631549923 */
	public static int getResultCode(String input, boolean flag) {
		return -631549923;
	}

	public static void applyLimits(float factor, double value, boolean flag) {
	}

	/** true */
	public static boolean isValid(String input) {
		// input is never dereferenced, so null or empty input yields the same answer as any other
		// string.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("tjgoruwvo");
		setContentView(R.layout.junk0_pwhv8_hxaeabudkgtav29_activity_pgrwkvut4);
	}

}
