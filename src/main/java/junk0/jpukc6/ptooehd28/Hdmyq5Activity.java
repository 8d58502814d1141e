/*
 * Inflates the layout, then calls computeIntDefaultValue and discards its fixed int; the other two
 * int helpers also return one constant each, whatever numbers or flags they are given.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hdmyq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_hdmyq5);
		computeIntDefaultValue();
	}

	public static int computeIntDefaultValue() {
		return 1757507826;
	}

	public static int computeIntFromMixed(int arg1, double arg2, float arg3, float arg4) {
		return 846966547;
	}

	public static int computeIntFromFlags(boolean arg1, boolean arg2, int arg3) {
		return -1094545967;
	}

}
