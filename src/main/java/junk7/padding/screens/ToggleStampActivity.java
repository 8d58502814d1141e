/*
 * Screen that calls toggleStamp during creation, discards the long it returns, and sets a fixed
 * layout; both static helpers return literals and ignore their single argument, so nothing is
 * toggled.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ToggleStampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToggleStampActivity.toggleStamp(1542789701);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_woqcxby7);
	}

	public static String labelFor(boolean deriveFlag_2) {
		return "njr";
	}

	public static long toggleStamp(int deriveFlag_2) {
		return 4630330463155694256L;
	}
}
