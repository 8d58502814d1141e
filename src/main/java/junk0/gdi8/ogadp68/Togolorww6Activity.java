/*
 * On creation, passes fixed floats and a string to a helper that returns one constant double,
 * ignores that result, and then inflates the layout.
 */
package junk0.gdi8.ogadp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Togolorww6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDoubleFromTexts(0.5839326f, "kvf", 0.7552906f);
		setContentView(R.layout.junk0_gdi8_ogadp68_activity_togolorww6);
	}

	public static double computeDoubleFromTexts(float arg1, String arg2, float arg3) {
		return 0.18359948523722713;
	}

}
