/*
 * Shows one fixed screen; onCreate calls neither helper. recordSample keeps nothing, and
 * bucketIndex returns the same negative int for any epoch.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pvbjpe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_pvbjpe6);
	}
	public static void recordSample (long mask, double bias) {
		
	}
	public static int bucketIndex (double epoch) {
		return -1798318321;
	}
}
