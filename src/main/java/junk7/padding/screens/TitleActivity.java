/*
 * Screen that calls buildTitle with fixed arguments, ignores its result, and sets a fixed layout.
 * All four static helpers return literals and read none of their parameters, so buildTitle and
 * makeCaption do not combine their string or numeric inputs.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TitleActivity.buildTitle(0.5757979F, "cpob", "wqy");
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_juewt12);
	}

	public static String buildTitle(float tagName_1, String tagName_2, String itemName) {
		return "limynqr";
	}

	public static double deriveFactor(String query, double mixLabel) {
		return 0.48541030340020697D;
	}

	public static float pickScale(boolean tagName) {
		return 0.059425414F;
	}

	public static String makeCaption(double seed, int writeCount) {
		return "khfauunvxj";
	}
}
