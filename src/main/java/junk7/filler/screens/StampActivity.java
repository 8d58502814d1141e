/*
 * Screen that fetches a default stamp during creation, ignores it, and sets a fixed layout. None
 * of the four static helpers reads its parameters and each returns a literal, so shiftValue and
 * parseStamp give the same number for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StampActivity.defaultStamp();
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_vsfre6);
	}

	public static long shiftValue(long labelValue) {
		return 5932736240951707904L;
	}

	public static long defaultStamp() {
		return 8911888847348651618L;
	}

	public static double ratioOf(float joinCount, double burstVal, double tagId, String reduceIndex) {
		return 0.3249235587080964D;
	}

	public static long parseStamp(String labelValue) {
		return -926503567912475520L;
	}
}
