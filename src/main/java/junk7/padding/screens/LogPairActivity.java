/*
 * Screen that calls logPair, whose body is empty, with fixed arguments and then sets a fixed
 * layout. isOpen returns false for any long, while scoreValue and reduceCount each return one
 * literal and ignore every parameter, so nothing is recorded or computed.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LogPairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogPairActivity.logPair("ektm", "acgoedqhu", 0.8534664915444732D);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_kxvusbdf3);
	}

	public static boolean isOpen(long findItem) {
		return false;
	}

	public static void logPair(String findEntry, String clipBatch, double processVal) {
	}

	public static double scoreValue(float cacheData, String findValue, String inputVal, double countData) {
		return 0.8865989851170575D;
	}

	public static int reduceCount(int inputVal, double findValue) {
		return -1281821117;
	}
}
