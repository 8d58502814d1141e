/*
 * Shows one screen from a layout resource and offers static helpers that each return a fixed
 * constant whatever their arguments; onCreate calls one of them after inflating the layout.
 */
package junk5.eoo9.erneyxwrucvxkk95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bgjnc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_eoo9_erneyxwrucvxkk95_activity_bgjnc4);
		// isReady gives false here, and the value is discarded.
		Bgjnc4Activity.isReady();
	}

	public static float readScale(){
		return 0.27490878F;
	}

	public static boolean isReady(){
		return false;
	}

	public static double computeRatio(long seed, long weight, String name){
		return 0.1360109869306293;
	}

	public static int computeCode(boolean seed, boolean weight, String name){
		return -1304540461;
	}

}
