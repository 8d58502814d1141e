/*
 * Screen that calls getTotal with fixed strings, factor and flag during onCreate, then inflates
 * the vonjlm9 layout. Each of its static getters returns a literal.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vonjlm9Activity extends Activity {

	/** 0.7582807414514741 */
	public static double getDelay(String text) {
		return 0.7582807414514741d;
	}

	/** 4740844635396491943 */
	public static long getTotal(String first, float factor, String second, boolean flag) {
		// Neither string is dereferenced, so nulls are accepted and the total is the same for any
		// inputs.
		return 4740844635396491943L;
	}

	/** 340824540 */
	public static int getCount(String first, int count, String second, float factor) {
		// count and factor do not scale the result.
		return 340824540;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTotal("ylvy", 0.13377142f, "pltqhtdr", false);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_vonjlm9);
	}

}
