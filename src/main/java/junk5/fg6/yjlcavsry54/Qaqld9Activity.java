/*
 * Shows a single layout-backed screen and exposes static helpers that return hard-coded values,
 * ignoring all arguments they receive.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qaqld9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// rotateDelay returns one negative long for any inputs; the value is dropped and nothing
		// waits on it.
		Qaqld9Activity.rotateDelay(0.1901623F, true);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_qaqld9);
	}

	public static float rotateAngle(boolean seed, String weight, long name, boolean extra){
		return 0.3107804F;
	}

	public static long rotateSeed(int seed, String weight, int name){
		return -3544212906362637059L;
	}

	public static double rotateScale(){
		return 0.033212115295963685;
	}

	public static long rotateDelay(float seed, boolean weight){
		return -5762489170355686775L;
	}

}
