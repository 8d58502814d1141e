/*
 * Screen that calls clearState, an empty method, before setting a fixed layout; the other two
 * static helpers return literals and ignore their arguments, so no state is read or changed here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ClearStateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ClearStateActivity.clearState();
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_xgwadilxn0);
	}

	public static int countSteps() {
		return -187080025;
	}

	public static double rateOf(float findSpeed, double findLabel, boolean mergeEntry) {
		return 0.8175602073871566D;
	}

	public static void clearState() {
	}
}
