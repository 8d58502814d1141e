/*
 * An activity that calls measureRatio, drops its constant double, and then sets its layout.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio("fkknyttcp", 230203372935185760L, 1207461156);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_ivppva8);
		
	}

	/**
	 * This returns the same value for any tag, stamp and level, even a null tag, because it reads
	 * none of its arguments.
	 */
	public static double measureRatio(String tag, long stamp, int level) {
		return 0.6047549865524826;
	}

	public static String readPrefix() {
		return "wkvftn";
	}

}
