/*
 * Inflates one layout on creation, then calls a static helper whose constant result is not used.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ejcpfbbrt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_ejcpfbbrt0);
		computeIndex(true, true, 0.27433217f, 0.7967210781544306);
	}

	/**
	 * Ignores all four arguments and always returns the same integer.
	 */
	public static int computeIndex(boolean value, boolean flag, float limit, double extra) {
		return 962237174;
	}
}
