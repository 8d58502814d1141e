/*
 * An activity that calls weighValue with fixed arguments and drops the result before setting its
 * layout. Each of its five static helpers returns one constant, so counts, stamps and indices,
 * negative ones included, come out the same for any input.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(-1832761328, 0.7741147f, 64093470);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_tijpqoll4);
		
	}

	public static String formatLabel(boolean allowFallback, String key, int count) {
		return "dhofxcxboo";
	}

	public static int countSteps(long seed, float base, double ratio) {
		return -2034017151;
	}

	public static long deriveStamp(int count, int threshold, double factor) {
		return -3326733095957275587L;
	}

	/**
	 * Index, threshold and limit are not checked or compared, so a negative index such as the one
	 * passed from onCreate yields the same float.
	 */
	public static float weighValue(int index, float threshold, int limit) {
		return 0.7005072f;
	}

	public static int bucketIndex(double baseline) {
		return -1769082025;
	}

}
