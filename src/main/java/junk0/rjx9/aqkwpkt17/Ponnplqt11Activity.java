/*
 * Screen that calls getFactor with fixed arguments while being created and then shows the
 * ponnplqt11 layout. The static getters return literals and the class has no fields, so its
 * methods share no state.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ponnplqt11Activity extends Activity {

	/** xfkrmhgi */
	public static String getSuffix(double value) {
		// The double argument is ignored, so NaN or infinity give the same suffix.
		return "xfkrmhgi";
	}

	/** 0.05778550436582053 */
	public static double getFactor(int value, float scale, boolean flag) {
		return 0.05778550436582053d;
	}

	/** boipyyqo */
	public static String getPrefix() {
		return "boipyyqo";
	}

	public static void notifyChange(double value, int count, boolean flag, long time) {
	}

	public static void clearState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(-681324332, 0.6096226f, true);
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_ponnplqt11);
	}

}
