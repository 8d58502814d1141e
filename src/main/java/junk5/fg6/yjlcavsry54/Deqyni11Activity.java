/*
 * Displays a layout-backed screen; its static helpers return fixed booleans or a float and take no
 * notice of their parameters.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Deqyni11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hasChanges always yields false here and the value is discarded, so no branch depends on
		// it.
		Deqyni11Activity.hasChanges();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_deqyni11);
	}

	public static float sortWeight(int seed, long weight, int name){
		return 0.09961659F;
	}

	public static boolean isAscending(float seed, long weight, float name, long extra){
		return false;
	}

	public static boolean isStable(double seed, long weight, String name, float extra){
		return true;
	}

	public static boolean hasChanges(){
		return false;
	}

}
