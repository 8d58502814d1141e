/*
 * Screen that calls formatTag with fixed arguments, drops the returned string, and sets a fixed
 * layout. isReserved returns false for any int, lengthCode returns a literal without reading its
 * string, and recordEvent has an empty body.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FormatTagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FormatTagActivity.formatTag("klrxve", false, 4608851418418019504L, false);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_pqanq5);
	}

	public static boolean isReserved(int clipName) {
		return false;
	}

	public static String formatTag(String fetchEntry, boolean processValue, long cacheKey, boolean processVal) {
		return "wjcshfhf";
	}

	public static int lengthCode(String readVal) {
		return 350508310;
	}

	public static void recordEvent(long fetchBatch, long findKey, String findLabel, int fetchLabel) {
	}
}
