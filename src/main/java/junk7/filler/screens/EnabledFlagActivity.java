/*
 * Screen whose creation runs a constant-returning flag check, discards its result, and then
 * inflates one fixed layout; neither static helper reads its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EnabledFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EnabledFlagActivity.isEnabledFlag(-1972018557);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_keubnjf9);
	}

	public static String describeMode(boolean prefixLabel, long readValue, int extractData) {
		return "wlydiwjk";
	}

	public static boolean isEnabledFlag(int prefixLabel) {
		return true;
	}
}
