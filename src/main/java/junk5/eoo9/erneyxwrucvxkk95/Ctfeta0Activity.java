/*
 * Displays one screen inflated from a layout resource; its static helpers return fixed constants
 * regardless of the arguments passed.
 */
package junk5.eoo9.erneyxwrucvxkk95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ctfeta0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but the returned long is discarded and the call reads no
		// state, so moving it after the layout changes nothing.
		Ctfeta0Activity.timeoutMillis(294561870, -2101814213, true);
		setContentView(R.layout.junk5_eoo9_erneyxwrucvxkk95_activity_ctfeta0);
	}

	public static float scaleFactor(double seed, long weight, String name){
		return 0.019509792F;
	}

	public static boolean isEnabled(double seed, long weight){
		return true;
	}

	public static long timeoutMillis(int seed, int weight, boolean name){
		return 7808848580604907884L;
	}

	public static double ratio(boolean seed){
		return 0.9651756638250116;
	}

	public static double weight(String seed, float weight, int name){
		return 0.6299919971818531;
	}

}
