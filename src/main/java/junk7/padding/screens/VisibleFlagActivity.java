/*
 * Screen that calls isVisibleFlag, which returns false for any double and flag, discards that
 * result, and then sets a fixed layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class VisibleFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VisibleFlagActivity.isVisibleFlag(0.7890103044446666D, false);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_mfdwad11);
	}

	public static boolean isVisibleFlag(double fetchCount, boolean readLabel) {
		return false;
	}
}
