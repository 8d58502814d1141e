/*
 * Displays a screen inflated from its layout; the four static helpers return constant numbers or a
 * constant string and read none of their parameters.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fabikvbx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title string returned here is not stored or shown.
		Fabikvbx3Activity.printTitle();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_fabikvbx3);
	}

	public static double printScale(boolean seed, int weight){
		return 0.13962709330410505;
	}

	public static String printTitle(){
		return "vcfgqug";
	}

	public static int printCopies(double seed, String weight, int name, String extra){
		return 1472415225;
	}

	public static long printDelay(float seed, float weight, float name, int extra){
		return 4891579150639479562L;
	}

}
