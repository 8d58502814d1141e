/*
 * Inflates a layout resource for its screen, then calls a static helper; every static method here
 * returns a hard-coded value and touches no fields.
 */
package junk5.eoo9.erneyxwrucvxkk95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fsprkd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_eoo9_erneyxwrucvxkk95_activity_fsprkd2);
		// offset ignores all three arguments and always yields the same double, which is dropped
		// here.
		Fsprkd2Activity.offset(false, 6720226674951981921L, 0.13560802F);
	}

	public static double gamma(){
		return 0.9310062029677616;
	}

	public static double offset(boolean seed, long weight, float name){
		return 0.8079195459540719;
	}

	public static float threshold(boolean seed){
		return 0.2052269F;
	}

	public static boolean isActive(boolean seed, long weight){
		return false;
	}

	public static long seedValue(){
		return 7770559004419903594L;
	}

}
