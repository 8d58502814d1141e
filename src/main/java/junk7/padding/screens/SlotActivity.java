/*
 * Screen that sets a fixed layout and then calls computeSlot with fixed arguments, discarding its
 * result. computeSlot and measureScore return literals without reading their parameters, and
 * isStale reports false for any long.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SlotActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_fvlbvufr13);
		SlotActivity.computeSlot(394081845, 0.8364135036744454D, "iliqhgi");
	}

	public static int computeSlot(int findEntry, double isFound, String findEntry_3) {
		return -1513348386;
	}

	public static float measureScore(String findEntry, String findKey, boolean findValue_1) {
		return 0.021514535F;
	}

	public static boolean isStale(long findData_1) {
		return false;
	}
}
