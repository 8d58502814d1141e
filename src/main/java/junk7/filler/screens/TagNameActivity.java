/*
 * Screen that requests a tag name during creation, drops the string, and sets a fixed layout. Its
 * four static helpers each return one literal and read none of their arguments, so formatLabel,
 * mixCode and the others give the same result for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TagNameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TagNameActivity.tagName(true);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_cwrbyw4);
	}

	public static double scaleRatio(float buildKey, String isVisible, String seed, double items) {
		return 0.7315570627552093D;
	}

	public static String formatLabel(double seed, float buildKey, double countBits, long isVisible) {
		return "sgxmf";
	}

	public static int mixCode(int isVisible, long mixLabel, int mixLabel_2, int loadEntry_1) {
		return 1247648877;
	}

	public static String tagName(boolean isVisible) {
		return "amtjgacyee";
	}
}
