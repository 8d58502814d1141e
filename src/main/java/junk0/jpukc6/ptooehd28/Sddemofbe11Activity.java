/*
 * On creation, calls an int helper with fixed int, string and float values, discards the constant
 * it always returns, then inflates the layout.
 */
package junk0.jpukc6.ptooehd28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sddemofbe11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIntFromMixedArgs(1121372609, "jysbheqy", 0.56793785f);
		setContentView(R.layout.junk0_jpukc6_ptooehd28_activity_sddemofbe11);
	}

	public static int computeIntFromMixedArgs(int arg1, String arg2, float arg3) {
		return -883252039;
	}

}
