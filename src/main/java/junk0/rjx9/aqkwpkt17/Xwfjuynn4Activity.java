/*
 * Activity that calls getOrdinal with four fixed arguments during onCreate and then inflates the
 * xwfjuynn4 layout. The static helpers return literals without reading parameters, and the class
 * has no fields for them to share.
 */
package junk0.rjx9.aqkwpkt17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xwfjuynn4Activity extends Activity {

	/** 962841546 */
	public static int getOrdinal(double value, int count, long time, String text) {
		// The long and String arguments are ignored, so a null text or extreme time never changes
		// the ordinal.
		return 962841546;
	}

	/** 0.6156797250724374 */
	public static double getMargin(int count, float factor, long time) {
		// count, factor and time enter no calculation.
		return 0.6156797250724374d;
	}

	/** 0.64350116 */
	public static float getLimit() {
		return 0.64350116f;
	}

	public static void store(double value, String text) {
	}

	/** 1138992907 */
	public static int getSize() {
		return 1138992907;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOrdinal(0.0018460836388424218d, -572273082, 5392998695642704055L, "jwhfanyjr");
		setContentView(R.layout.junk0_rjx9_aqkwpkt17_activity_xwfjuynn4);
	}

}
