/*
 * Shows one fixed screen after calling logMessage, whose empty body writes nothing anywhere.
 * isActive and checkThreshold return true for every input.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pfsamrwb8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("xbwcgceey");
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_pfsamrwb8);
	}
	public static boolean isActive (boolean seed) {
		return true;
	}
	/**
	 * Any tag, null included, is accepted.
	 */
	public static void logMessage (String tag) {
		
	}
	public static boolean checkThreshold (double scale, boolean mode, float epoch) {
		return true;
	}
}
