/*
 * Screen that calls readTag during creation, ignores the returned string, and sets a fixed layout.
 * Every static helper returns a literal: timeOffset and formatStamp ignore their inputs, and
 * isAvailable returns false whatever float, flag or long it receives.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadTagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReadTagActivity.readTag();
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_rkuafm8);
	}

	public static long timeOffset(double findStamp, String bindCount) {
		return 1698906498723845504L;
	}

	public static String formatStamp(long readKey, double findName) {
		return "ybupxpxqal";
	}

	public static String defaultName() {
		return "nntyy";
	}

	public static boolean isAvailable(float findEntry, boolean findKey, long readTag) {
		return false;
	}

	public static String readTag() {
		return "uoiynu";
	}
}
