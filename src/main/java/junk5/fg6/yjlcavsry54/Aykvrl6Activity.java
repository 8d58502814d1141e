/*
 * Inflates a single layout for its screen and offers static helpers that each return a constant,
 * independent of their arguments.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aykvrl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int returned by rowCount is not kept.
		Aykvrl6Activity.rowCount(986983290);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_aykvrl6);
	}

	public static boolean isVisible(long seed){
		return false;
	}

	public static float alpha(boolean seed, boolean weight, double name){
		return 0.11752647F;
	}

	public static int rowCount(int seed){
		return -1654302708;
	}

}
