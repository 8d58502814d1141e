/*
 * Calls isAvailable, which always returns true, and discards the result before inflating the
 * layout; checkTextFlag always returns false, and the four-argument helper does nothing.
 */
package junk0.gy0.nfolioamet65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uvsls1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable();
		setContentView(R.layout.junk0_gy0_nfolioamet65_activity_uvsls1);
	}

	public static boolean checkTextFlag(String arg) {
		return false;
	}

	public static boolean isAvailable() {
		return true;
	}

	public static void noOpLongsFlagText(long arg1, long arg2, boolean arg3, String arg4) {
	}

}
