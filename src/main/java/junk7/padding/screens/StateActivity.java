/*
 * Screen that calls describeState during creation, drops the returned string, and sets a fixed
 * layout. logEntry has an empty body, and averageRate, describeState and blendValue each return a
 * single literal whatever arguments they receive, so no state is tracked.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StateActivity.describeState(false, -7376000317546113616L);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_qlfher9);
	}

	public static void logEntry(String buildKey, long gatherBatch) {
	}

	public static double averageRate(long buildCount, int findKey) {
		return 0.0735545053304365D;
	}

	public static String describeState(boolean gatherKey, long processCount) {
		return "xsmthekds";
	}

	public static double blendValue(double prefixItem, double gatherCount, long findValue) {
		return 0.24518817560525608D;
	}
}
